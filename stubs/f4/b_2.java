// Stand-in: kotlin.ranges.IntRange under its R8-short name; a real IntProgression whose iterator is
// f4.IntProgressionIterator.
package f4;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

public final class b_2 extends IntProgression {
    public b_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }
}
