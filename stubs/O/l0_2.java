// Stand-in: material3 IconKt; a(icon, contentDescription, modifier, tint, composer, changed,
// defaults) = Icon: an Icon node with its description.
package O;

import androidx.compose.ui.node.LayoutNode;

public final class l0_2 {
    public static void a(Object icon, String contentDescription, d0.p_2 modifier, long tint, R.p_2 composer, int changed,
            int defaults) {
        // tint is ignored, unlike material3's Icon.
        LayoutNode node = composer.emit(new LayoutNode("Icon"));
        node.description = contentDescription;
        node.setModifier(modifier);
    }
}
