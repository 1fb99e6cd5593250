// Stand-in: kotlin.collections.builders.SetBuilder under its R8-short name (k = the backing
// MapBuilder, l = the shared empty set).
package N3;

import java.util.AbstractSet;
import java.util.Iterator;

public final class h_2 extends AbstractSet<Object> implements java.io.Serializable {
    public static final h_2 l = new h_2(e_2.a);

    public final e_2 k;

    public h_2() {
        this(new e_2());
    }

    private h_2(e_2 backing) {
        this.k = backing;
    }

    /** build(). */
    public h_2 b() {
        k.b();
        return k.s > 0 ? this : l;
    }

    @Override
    public boolean add(Object element) {
        return k.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean remove(Object element) {
        return k.remove(element) != null;
    }

    @Override
    public boolean contains(Object element) {
        return k.containsKey(element);
    }

    @Override
    public Iterator<Object> iterator() {
        // Removal through this iterator leaves k.s unchanged, so size() lags behind, unlike
        // SetBuilder.
        return k.keySet().iterator();
    }

    @Override
    public int size() {
        return k.s;
    }
}
