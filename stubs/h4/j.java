// Stand-in: kotlin.sequences.Sequence under its R8-short name.
package h4;

import kotlin.sequences.Sequence;

public interface j extends Sequence<Object> {
}
