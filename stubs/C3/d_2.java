// Stand-in: an R8-short request holder the wallet-adapter code reads (b and g are handed on as they are).
package C3;

public final class d_2 {
    public final Object b;
    public final Object g;

    public d_2(Object b, Object g) {
        this.b = b;
        this.g = g;
    }
}
