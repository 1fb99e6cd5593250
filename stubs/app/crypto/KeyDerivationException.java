// Stands for bitcoinj org.bitcoinj.crypto.HDDerivationException.
package app.crypto;

import org.bitcoinj.crypto.HDDerivationException;

public class KeyDerivationException extends HDDerivationException {
    public KeyDerivationException(String message) {
        super(message);
    }
}
