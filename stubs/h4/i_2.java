// Stand-in: kotlin.sequences.TransformingSequence under its R8-short name: transformer applied to
// each item of source.
package h4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class i_2<T, R> implements j<R> {
    public final Sequence<T> source;
    public final Function1<? super T, ? extends R> transformer;

    public i_2(Sequence<T> source, Function1<? super T, ? extends R> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new g_2(this);
    }
}
