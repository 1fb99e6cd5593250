// Stand-in: kotlin.sequences.FilteringSequence under the renamed sequences.FilteringSequence (an h4.h_2).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FilteringSequence extends h4.h_2 {
    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
