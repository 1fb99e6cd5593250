// Stand-in: the key, value and entry views of a map builder, which R8 merged under one short name
// (kind 0 = keys, 1 = values, else entries); changes made through the view reach the map.
package N3;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class g_2<E> extends AbstractCollection<E> {
    public final int kind;
    public final Map map;

    public g_2(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    private Collection<E> view() {
        return kind == 0 ? map.keySet() : kind == 1 ? map.values() : map.entrySet();
    }

    @Override
    public Iterator<E> iterator() {
        return view().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object element) {
        return view().contains(element);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
