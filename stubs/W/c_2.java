// Stand-in: kotlinx immutable collections' PersistentHashMap: its root node k and its size l.
package W;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class c_2 extends AbstractMap<Object, Object> {
    public final TrieNode k;
    public final int l;

    public c_2(TrieNode node, int size) {
        this.k = node;
        this.l = size;
    }

    /**
     * AbstractMap answers size() and get() by walking these entries, not from l or a trie lookup.
     */
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return k.entries().entrySet();
    }
}
