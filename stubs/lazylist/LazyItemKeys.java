// Stand-in: Compose LazyLayoutItemProvider (item count, key at an index, and the key-to-index map).
package lazylist;

public interface LazyItemKeys {
    int itemCount();

    Object getKey(int index);

    KeyIndexMap getKeyIndexMap();

    interface KeyIndexMap {
        int getIndex(Object key);
    }
}
