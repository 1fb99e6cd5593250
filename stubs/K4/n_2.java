// Stand-in: okio.RealBufferedSource under its R8-short name; hands on to okio's buffer(source).
package K4;

public final class n_2 {
    public final okio.BufferedSource a;

    public n_2(okio.Source source) {
        this.a = okio.Okio.buffer(source);
    }
}
