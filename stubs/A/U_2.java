// Stand-in: SaveableStateHolderImpl's Saver restore lambda under its R8-short name: states -> holder.
package A;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind is ignored; each instance copies the states into a new holder.
 */
public final class U_2 implements Function1<Object, Object> {
    private final a0.j parent;
    private final int kind;

    public U_2(a0.j parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object states) {
        return new Z_2(new LinkedHashMap<>((Map<Object, Object>) states), parent);
    }
}
