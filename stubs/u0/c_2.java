// Stand-in: material-icons getters merged under one R8 name: q Check, r Home, x Close.
package u0;

import androidx.compose.material.icons.Icons;

public final class c_2 {
    /** An icon cached by its caller on first use. */
    public static q0.f_2 e;

    public static q0.f_2 q() {
        return Icons.get("Rounded.Check");
    }

    public static q0.f_2 r() {
        return Icons.get("Rounded.Home");
    }

    public static q0.f_2 x() {
        return Icons.get("Rounded.Close");
    }

    /** Wallet adapter's public key encoding: the uncompressed X9.62 point 04||X||Y. */
    public static byte[] l(java.security.interfaces.ECPublicKey key) {
        byte[] out = new byte[65];
        out[0] = 4;
        byte[] x = key.getW().getAffineX().toByteArray();
        byte[] y = key.getW().getAffineY().toByteArray();
        int xl = Math.min(x.length, 32);
        int yl = Math.min(y.length, 32);
        System.arraycopy(x, x.length - xl, out, 33 - xl, xl);
        System.arraycopy(y, y.length - yl, out, 65 - yl, yl);
        return out;
    }

    /** compareValues(a, b) with nulls first. */
    @SuppressWarnings("unchecked")
    public static int i(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
