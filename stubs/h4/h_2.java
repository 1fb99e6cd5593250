// Stand-in: kotlin.sequences.FilteringSequence under its R8-short name: the items of source for which
// predicate answers sendWhen.
package h4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class h_2 implements j {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public h_2(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return new g_2(this);
    }
}
