// Stand-in: the node of Compose's persistent hash map (kotlinx immutable collections' TrieNode), as
// one immutable copy-on-write table. The mutating calls report to the builder that made them
// (Z.c_2): the replaced or removed value through setM, a size change through e.
// d = containsKey, g = get, l = put, m = putAll, n = remove(key), o = remove(key, value).
package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class TrieNode {
    public static final TrieNode e = new TrieNode(new LinkedHashMap<>());

    private final LinkedHashMap<Object, Object> table;

    private TrieNode(LinkedHashMap<Object, Object> table) {
        this.table = table;
    }

    /** The node's entries, read-only. */
    public Map<Object, Object> entries() {
        return Collections.unmodifiableMap(table);
    }

    /**
     * hash and shift are ignored: one flat LinkedHashMap stands for the whole trie, which the real
     * node indexes by hash bits at each level.
     */
    public boolean d(int hash, int shift, Object key) {
        return table.containsKey(key);
    }

    public Object g(int hash, int shift, Object key) {
        return table.get(key);
    }

    public TrieNode l(int hash, Object key, Object value, int shift, Z.c_2 mutator) {
        boolean present = table.containsKey(key);
        mutator.setM(table.get(key));
        // Copies the full table each time; the real trie edits in place the nodes its builder
        // owns.
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(table);
        copy.put(key, value);
        if (!present) mutator.e(mutator.getO() + 1);
        return new TrieNode(copy);
    }

    public TrieNode m(TrieNode other, int shift, Y.a_2 intersectionCounter, Z.c_2 mutator) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(table);
        int shared = 0;
        for (Map.Entry<Object, Object> entry : other.table.entrySet()) {
            if (copy.containsKey(entry.getKey())) shared++;
            copy.put(entry.getKey(), entry.getValue());
        }
        intersectionCounter.a += shared;
        return new TrieNode(copy);
    }

    public TrieNode n(int hash, Object key, int shift, Z.c_2 mutator) {
        if (!table.containsKey(key)) return this;
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(table);
        mutator.setM(copy.remove(key));
        mutator.e(mutator.getO() - 1);
        return copy.isEmpty() ? null : new TrieNode(copy);
    }

    public TrieNode o(int hash, Object key, Object value, int shift, Z.c_2 mutator) {
        if (!table.containsKey(key) || !Objects.equals(table.get(key), value)) return this;
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(table);
        copy.remove(key);
        mutator.e(mutator.getO() - 1);
        return copy.isEmpty() ? null : new TrieNode(copy);
    }
}
