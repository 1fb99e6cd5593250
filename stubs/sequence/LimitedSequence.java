// Stand-in: kotlin.sequences.ConstrainedOnceSequence's role under the renamed sequence.LimitedSequence:
// a sequence that may be iterated only once (limited() gives it as such).
package sequence;

import kotlin.sequences.Sequence;

public interface LimitedSequence<T> extends Sequence<T> {
    Sequence<T> limited();
}
