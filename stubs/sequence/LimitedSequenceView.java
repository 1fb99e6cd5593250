// Stand-in: kotlin.sequences.ConstrainedOnceSequence under the renamed sequence.LimitedSequenceView: the
// source sequence, iterable only once.
package sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class LimitedSequenceView<T> implements LimitedSequence<T> {
    private final AtomicReference<Sequence<T>> source;

    public LimitedSequenceView(Sequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Sequence<T> limited() {
        return this;
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
