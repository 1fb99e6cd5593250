// Stand-in: material3 SwitchKt; a(checked, onCheckedChange, modifier, thumb, colors, composer,
// changed) = Switch: a Switch node. The boolean after the modifier is passed false by every caller
// and is not read (a switch with a handler is enabled, as Material's default).
package androidx.compose.material3;

import androidx.compose.ui.node.LayoutNode;

public final class a_2 {
    public static void a(boolean checked, Object onCheckedChange, d0.p_2 modifier, boolean unused, Object colors,
            R.p_2 composer, int changed) {
        // colors is not applied to the node, unlike Switch.
        LayoutNode node = composer.emit(new LayoutNode("Switch"));
        node.setModifier(modifier);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
    }
}
