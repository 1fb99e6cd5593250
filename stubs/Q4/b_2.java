// Stand-in: bitcoinj Base58 under its R8-short name (a = decode).
package Q4;

public final class b_2 {
    private b_2() {
    }

    public static byte[] a(String input) {
        return org.bitcoinj.core.Base58.decode(input);
    }
}
