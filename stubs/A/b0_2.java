// Stand-in: rememberSaveableStateHolder's init lambda under its R8-short name: a new empty holder.
package A;

import java.util.LinkedHashMap;

public final class b0_2 implements Z3.a_2 {
    private final int kind;
    private final a0.j parent;

    public b0_2(int kind, a0.j parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object a() {
        return new Z_2(new LinkedHashMap<>(), parent);
    }
}
