// Stand-in: Compose ScrollAxisRange (a the value, b the maximum value; both as Function0).
package J0;

public final class h_2 {
    public final Z3.a_2 a;
    public final Z3.a_2 b;

    public h_2(Z3.a_2 value, Z3.a_2 maxValue) {
        this.a = value;
        this.b = maxValue;
    }
}
