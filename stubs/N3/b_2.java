// Stand-in: kotlin.collections.builders.ListBuilder under its R8-short name (g = checkIsMutable,
// m = isReadOnly, l = length, n = the shared empty list).
package N3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class b_2 extends AbstractList<Object> implements app.lists.StringList, RandomAccess, java.io.Serializable {
    public static final b_2 n = sealed(new b_2(0));

    private final ArrayList<Object> items;
    public boolean m;
    public int l;

    public b_2(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public b_2() {
        this(10);
    }

    private static b_2 sealed(b_2 list) {
        list.m = true;
        return list;
    }

    public void g() {
        if (m) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return l;
    }

    @Override
    public void add(int index, Object element) {
        g();
        items.add(index, element);
        l = items.size();
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        g();
        Object removed = items.remove(index);
        l = items.size();
        modCount++;
        return removed;
    }
}
