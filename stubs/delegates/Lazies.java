// Stand-in: kotlin.LazyKt.lazy (synchronized) under the renamed delegates.Lazies.
package delegates;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static lang.Service lazyInit(Function0 initializer) {
        return new L3.k_2(initializer);
    }
}
