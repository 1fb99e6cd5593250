// Stand-in: SaveableStateHolderImpl's Saver save lambda under its R8-short name: (scope, holder) -> its states.
package A;

import kotlin.jvm.functions.Function2;

public final class V_2 {
    public static final Function2<Object, Object, Object> l = (scope, holder) -> ((Z_2) holder).saveAll();
}
