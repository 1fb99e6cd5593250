// Stand-in: kotlin.comparisons compareBy(selector) under its R8-short name (kind picks the caller).
package D0;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kind is ignored; every instance compares by its one selector.
 */
public final class F_2 implements Comparator<Object> {
    private final int kind;
    private final Function1<Object, Comparable<?>> selector;

    @SuppressWarnings("unchecked")
    public F_2(int kind, Object selector) {
        this.kind = kind;
        this.selector = (Function1<Object, Comparable<?>>) selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(selector.invoke(a), selector.invoke(b));
    }
}
