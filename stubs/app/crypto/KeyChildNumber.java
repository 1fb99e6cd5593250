// Stands for bitcoinj org.bitcoinj.crypto.ChildNumber; KeyChildNumber(n) is the hardened child n' (as in m/44'/118'/0'/0/0).
package app.crypto;

import org.bitcoinj.crypto.ChildNumber;

public class KeyChildNumber extends ChildNumber {
    public static final ChildNumber ZERO = ChildNumber.ZERO;

    public KeyChildNumber(int childNumber) {
        super(childNumber, true);
    }
}
