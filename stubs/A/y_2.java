// Stand-in: a composable lambda body under its R8-short name: composes content (with the holder
// provided around it by the caller).
package A;

import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object holder;
    private final Object content;

    public y_2(int kind, Object holder, Object content) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.internal.Calls.call(content, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
