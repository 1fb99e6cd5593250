// Stands for bitcoinj org.bitcoinj.core.Base58 (a = decode), under the R8 name the files use.
package Q4;

import org.bitcoinj.core.Base58;

public final class b_2 {
    private b_2() {
    }

    /** Base58.decode: throws AddressFormatException on a character outside the alphabet. */
    public static byte[] a(String input) {
        return Base58.decode(input);
    }
}
