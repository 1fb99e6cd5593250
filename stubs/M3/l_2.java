// Stand-in: kotlin.collections.ArrayAsCollection under its R8-short name: a read-only collection
// over an array (isVarargs says the array came from a vararg, so it needs no copy).
package M3;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class l_2 extends AbstractCollection<Object> {
    public final Object[] a;
    public final boolean b;

    public l_2(Object[] values, boolean isVarargs) {
        this.a = values;
        this.b = isVarargs;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(a).iterator();
    }

    @Override
    public int size() {
        return a.length;
    }

    @Override
    public Object[] toArray() {
        return isVarargsArray() ? a : Arrays.copyOf(a, a.length, Object[].class);
    }

    private boolean isVarargsArray() {
        return b && a.getClass() == Object[].class;
    }
}
