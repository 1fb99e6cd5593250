// Stand-in: Compose DraggableKt: a its static no-op start/stop callback object.
package w;

public final class M {
    public static final A3.w_2 a = new A3.w_2();

    private M() {
    }
}
