// Stand-in: Compose AndroidParagraph (the stand-in lays nothing out; it keeps what it was given).
package L0;

public final class a_2 {
    public final T0.c_2 a;
    public final int b;
    public final boolean c;
    public final long d;

    public a_2(T0.c_2 intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.a = intrinsics;
        this.b = maxLines;
        this.c = ellipsis;
        this.d = constraints;
    }
}
