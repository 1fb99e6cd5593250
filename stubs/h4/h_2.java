// Stand-in: kotlin.sequences.FilteringSequence under its R8-short name: the items of source for which
// predicate answers sendWhen.
package h4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class h_2<T> implements j<T> {
    public final Sequence<T> source;
    public final boolean sendWhen;
    public final Function1<? super T, Boolean> predicate;

    public h_2(Sequence<T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new g_2(this);
    }
}
