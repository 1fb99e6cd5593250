// Stand-in: kotlin.LazyKt (lazy { }) under its renamed name; lazyInit is lazy(initializer).
package delegates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> lazyInit(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
