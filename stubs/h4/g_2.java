// Stand-in: the iterators of kotlin.sequences.FilteringSequence and TransformingSequence, which R8
// merged under one short name.
package h4;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public class g_2 implements Iterator<Object> {
    private final Iterator source;
    private final Function1 predicate;
    private final boolean sendWhen;
    private final Function1 transformer;
    /** -1 unknown, 0 done, 1 has an item in next (filtering only). */
    private int state = -1;
    private Object next;

    public g_2(h_2 sequence) {
        this.source = sequence.source.iterator();
        this.predicate = sequence.predicate;
        this.sendWhen = sequence.sendWhen;
        this.transformer = null;
    }

    public g_2(i_2 sequence) {
        this.source = sequence.source.iterator();
        this.predicate = null;
        this.sendWhen = true;
        this.transformer = sequence.transformer;
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if ((Boolean) predicate.invoke(item) == sendWhen) {
                next = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (transformer != null) {
            return source.hasNext();
        }
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (transformer != null) {
            return transformer.invoke(source.next());
        }
        if (state == -1) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = null;
        state = -1;
        return result;
    }
}
