// Stand-in: PersistentCompositionLocalMap: the composition locals provided at a point of the
// composition (the composer's m(), currentCompositionLocalMap), an immutable map.
package R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class i0_2 implements runtime.PersistentCompositionLocalMap {
    public static final i0_2 EMPTY = new i0_2(Collections.emptyMap());

    private final Map<x_2, Object> values;

    private i0_2(Map<x_2, Object> values) {
        this.values = values;
    }

    public i0_2 plus(x_2 local, Object value) {
        HashMap<x_2, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new i0_2(Collections.unmodifiableMap(copy));
    }

    public boolean has(x_2 local) {
        return values.containsKey(local);
    }

    public Object get(x_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
