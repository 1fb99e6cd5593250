// Stand-in: the iterator of kotlin.sequences.FilteringSequence under the renamed sequences.SequenceIterator.
package sequences;

public class SequenceIterator extends h4.g_2 {
    public SequenceIterator(h4.h_2 sequence) {
        super(sequence);
    }
}
