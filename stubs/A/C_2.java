// Stand-in: a recompose-scope lambda under its R8-short name (the stand-in recomposes from the root,
// so it composes the content again).
package A;

import kotlin.jvm.functions.Function2;

public final class C_2 implements Function2<Object, Object, Object> {
    private final Object block;
    private final int value;
    private final K source;
    private final Object content;
    private final int changed;

    /** The lazy-list item form: (item provider, key, index, content, changed). */
    public C_2(Object itemScope, Object key, int index, Object content, int changed) {
        this.block = itemScope;
        this.value = index;
        this.source = null;
        this.content = content;
        this.changed = changed;
    }

    public C_2(Object block, int value, K source, Object content, int changed) {
        this.block = block;
        this.value = value;
        this.source = source;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.internal.Calls.call(content, composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
