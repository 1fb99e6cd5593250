// Stand-in: Compose DragEvent.DragStopped: a the velocity (packed).
package w;

public final class u_2 {
    public final long a;

    public u_2(long velocity) {
        this.a = velocity;
    }
}
