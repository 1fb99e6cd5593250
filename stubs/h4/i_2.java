// Stand-in: kotlin.sequences.TransformingSequence under its R8-short name: transformer applied to
// each item of source.
package h4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class i_2 implements j {
    public final Sequence source;
    public final Function1 transformer;

    public i_2(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        return new g_2(this);
    }
}
