// Stand-in: material3 NavigationBarItem; b(rowScope, selected, onClick, icon, modifier, unused,
// label, alwaysShowLabel, colors, composer, changed): a Tab node, checked when selected (the
// boolean after the modifier is passed false by every caller and is not read).
package O;

import androidx.compose.runtime.internal.Calls;
import androidx.compose.ui.node.LayoutNode;

public final class j1_2 {
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, d0.p_2 modifier, boolean unused,
            Object label, boolean alwaysShowLabel, Object colors, R.p_2 composer, int changed) {
        LayoutNode node = t0_2.control(composer, "Tab", onClick, modifier, true);
        node.checked = selected;
        Calls.call(icon, composer, 0);
        // The label shows even when unselected; material3 hides it when alwaysShowLabel is false.
        if (label != null) Calls.call(label, composer, 0);
        composer.endNode(node);
    }
}
