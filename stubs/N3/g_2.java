// Stand-in: the key, value and entry views of a map builder, which R8 merged under one short name
// (kind 0 = keys, 1 = values, else entries), read through the map's entries so that a map whose own
// keys or values are this view still works; removal through the iterator reaches the map.
package N3;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class g_2<E> extends AbstractCollection<E> {
    public final int kind;
    public final Map map;

    public g_2(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<Map.Entry> entries = map.entrySet().iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                Map.Entry entry = entries.next();
                return (E) (kind == 0 ? entry.getKey() : kind == 1 ? entry.getValue() : entry);
            }

            @Override
            public void remove() {
                // Over an N3.e_2, this removal leaves its s unchanged, unlike MapBuilder's views.
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
