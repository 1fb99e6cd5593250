// Stands for bitcoinj org.bitcoinj.crypto.HDPath.
package app.crypto;

import java.util.List;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.HDPath;

public class KeyPath extends HDPath {
    public KeyPath(List<ChildNumber> path, boolean hasPrivateKey) {
        super(hasPrivateKey, path);
    }
}
