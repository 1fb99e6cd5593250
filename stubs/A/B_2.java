// Stand-in: a lazy list item's content lambda under its R8-short name: composes the item.
package A;

import kotlin.jvm.functions.Function2;

public final class B_2 implements Function2<Object, Object, Object> {
    private final int index;
    private final Object key;
    private final z.h_2 itemProvider;

    public B_2(int index, Object key, z.h_2 itemProvider) {
        this.index = index;
        this.key = key;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        itemProvider.a(index, key, (R.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
