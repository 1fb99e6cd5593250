// Stand-in: PersistentCompositionLocalHashMap, the persistent map of composition locals.
package Z;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class d_2 extends W.c_2 {
    public d_2(TrieNode node, int size) {
        super(node, size);
    }
}
