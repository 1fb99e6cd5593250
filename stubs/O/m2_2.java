// Stand-in: material3 SurfaceKt; a(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content, composer, changed, defaults) = Surface: a Surface node around
// its content.
package O;

import androidx.compose.runtime.internal.Calls;
import androidx.compose.ui.node.LayoutNode;

public final class m2_2 {
    public static void a(d0.p_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, R.p_2 composer, int changed, int defaults) {
        // shape, colours, elevation and border are ignored, unlike material3.
        LayoutNode node = composer.startNode(-2, new LayoutNode("Surface"));
        node.setModifier(modifier);
        Calls.call(content, composer, 6);
        composer.endNode(node);
    }
}
