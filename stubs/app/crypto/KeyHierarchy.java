// Stands for bitcoinj org.bitcoinj.crypto.DeterministicHierarchy.
package app.crypto;

import java.util.List;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicHierarchy;

public class KeyHierarchy {
    private final DeterministicHierarchy hierarchy;

    public KeyHierarchy(DerivedKey root) {
        this.hierarchy = new DeterministicHierarchy(root);
    }

    public DerivedKey get(List<ChildNumber> path, boolean relativePath) {
        // Always passes create=true, so missing keys are derived.
        return new DerivedKey(hierarchy.get(path, relativePath, true));
    }
}
