// Stand-in: SolidColor (a brush of one colour).
package k0;

public final class S_2 extends p_2 {
    public final long a;

    public S_2(long color) {
        this.a = color;
    }
}
