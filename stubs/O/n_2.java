// Stand-in: material3 DropdownMenuItem; b(text, onClick, modifier, trailingIcon, unused, colors,
// contentPadding, composer, changed): a MenuItem node (the boolean is passed false by every caller
// and is not read; items are enabled, Material's default).
package O;

import androidx.compose.runtime.internal.Calls;

public final class n_2 {
    public static void b(Object text, Object onClick, d0.p_2 modifier, Object trailingIcon, boolean unused,
            Object colors, Object contentPadding, R.p_2 composer, int changed) {
        // colors and contentPadding are ignored, unlike material3.
        androidx.compose.ui.node.LayoutNode node = t0_2.control(composer, "MenuItem", onClick, modifier, true);
        Calls.call(text, composer, 0);
        if (trailingIcon != null) Calls.call(trailingIcon, composer, 0);
        composer.endNode(node);
    }
}
