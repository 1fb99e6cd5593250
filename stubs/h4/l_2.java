// Stand-in: kotlin.sequences SequencesKt under its R8-short name; hands on to kotlin-stdlib.
package h4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class l_2 {
    /** generateSequence(seed, nextFunction). */
    public static Sequence I(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    /** firstOrNull. */
    public static Object J(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** mapNotNull(transform): the non-null results, as a filtering sequence. */
    public static h_2 K(Sequence sequence, Function1 transform) {
        return new h_2(new i_2(sequence, transform), false, o_2.s);
    }
}
