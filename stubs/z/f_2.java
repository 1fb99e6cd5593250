// Stand-in: LazyListScope: a(scope, content, defaults) = item$default, b(count, key, contentType,
// itemContent) = items. The stand-in's lazy lists compose every item (no virtualization): compose()
// runs the list's builder, then each item in order, in a group of its own.
package z;

import androidx.compose.runtime.internal.Calls;
import java.util.ArrayList;

public class f_2 {
    private final ArrayList<Object[]> items = new ArrayList<>();

    public static void a(f_2 scope, Object content, int defaults) {
        scope.items.add(new Object[] {content, -1});
    }

    public void b(int count, Object key, Object contentType, Object itemContent) {
        // key and contentType are dropped: Compose keys each item by its key when given, here only
        // by position.
        for (int i = 0; i < count; i++) items.add(new Object[] {itemContent, i});
    }

    /** LazyColumn/LazyRow's content: builder(scope), then every item. */
    public static void compose(R.p_2 composer, Object builder) {
        f_2 scope = new f_2();
        Calls.call(builder, scope);
        for (Object[] item : scope.items) {
            int index = (Integer) item[1];
            int depth = composer.depth();
            composer.Q(-7000 - Math.max(index, 0));
            if (index < 0) Calls.call(item[0], b_2.a, composer, 0);
            else Calls.call(item[0], b_2.a, index, composer, 0);
            composer.endTo(depth);
        }
    }
}
