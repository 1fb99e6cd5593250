// Stand-in: Compose LazyLayoutItemProvider (a composes the item at an index).
package z;

public interface h_2 {
    void a(int index, Object key, R.p_2 composer, int changed);
}
