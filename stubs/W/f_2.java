// Stand-in: a persistent map builder's entries (kind 0) or keys (kind 1) view; removal reaches the
// builder.
package W;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class f_2<E> extends AbstractSet<E> {
    public final int kind;
    public final Map builder;

    public f_2(int kind, Map builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        // The builder's own entries are this view, so its node's entries are read (a snapshot).
        Iterator<Map.Entry<Object, Object>> it = new ArrayList<>(((Z.c_2) builder).getL().entries().entrySet()).iterator();
        return new Iterator<E>() {
            Map.Entry<Object, Object> last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public E next() {
                last = it.next();
                return (E) (kind == 1 ? last.getKey() : last);
            }

            @Override
            public void remove() {
                // Nothing checks that next() came first, so last is then null and getKey throws
                // NullPointerException, whereas the library's builder iterator throws
                // IllegalStateException.
                builder.remove(last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return builder.size();
    }
}
