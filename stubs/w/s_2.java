// Stand-in: Compose scroll delta holder: a the delta (packed offset).
package w;

public final class s_2 {
    public final long a;

    public s_2(long delta) {
        this.a = delta;
    }
}
