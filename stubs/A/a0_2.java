// Stand-in: a recompose-scope lambda under its R8-short name (the stand-in recomposes from the root,
// so it composes the content again).
package A;

import kotlin.jvm.functions.Function2;

public final class a0_2 implements Function2<Object, Object, Object> {
    private final Object content;
    private final int changed;
    private final int kind;

    public a0_2(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.internal.Calls.call(content, composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
