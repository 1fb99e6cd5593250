// Stand-in: SelectionContainer(modifier, content): its content, selectable (the same to the node
// tree).
package I;

import androidx.compose.runtime.internal.Calls;

public final class b0_2 {
    public static void c(d0.p_2 modifier, Object content, R.p_2 composer, int changed) {
        // Drops the modifier and selection, unlike Compose.
        Calls.call(content, composer, 0);
    }
}
