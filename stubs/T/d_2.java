// Stand-in: Compose MutableVector (k is the backing array, m the size).
package T;

public final class d_2 {
    public Object[] k = new Object[16];
    public int m;

    // a vector over a given array; e = addAll at, m() = isNotEmpty,
    // o = removeAt.
    public d_2() {
    }

    public d_2(Object[] content) {
        this.k = content;
    }

    /**
     * Returns nothing, whereas Compose's MutableVector.addAll(index, elements) returns whether
     * anything was added.
     */
    public void e(int index, java.util.List<?> elements) {
        int count = elements.size();
        if (m + count > k.length) {
            k = java.util.Arrays.copyOf(k, Math.max(k.length * 2, m + count));
        }
        System.arraycopy(k, index, k, index + count, m - index);
        for (int i = 0; i < count; i++) {
            k[index + i] = elements.get(i);
        }
        m += count;
    }

    public boolean m() {
        return m != 0;
    }

    public Object o(int index) {
        Object removed = k[index];
        System.arraycopy(k, index + 1, k, index, m - index - 1);
        k[--m] = null;
        return removed;
    }

    /** add(element). */
    public void c(Object element) {
        if (m == k.length) {
            k = java.util.Arrays.copyOf(k, Math.max(16, k.length * 2));
        }
        k[m++] = element;
    }
}
