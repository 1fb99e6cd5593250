// Stand-in: foundation pieces merged under one R8 name: a(width, color) = BorderStroke;
// d(changed, defaults, composer, content, state?, modifier, ...) = LazyColumn: a Column node whose
// items are all composed (no virtualization).
package h;

import androidx.compose.ui.node.LayoutNode;

public final class a_2 {
    public static u.v_2 a(float width, long color) {
        return new u.v_2(width, color);
    }

    public static void d(int changed, int defaults, R.p_2 composer, Object content, Object flingBehavior,
            d0.p_2 modifier, Object horizontalAlignment, Object verticalArrangement, Object contentPadding,
            Object state, boolean reverseLayout) {
        // Ignores state, padding, arrangement, alignment, flingBehavior and reverseLayout, which
        // Compose's LazyColumn applies.
        LayoutNode node = composer.startNode(-5, new LayoutNode("Column"));
        node.setModifier(modifier);
        z.f_2.compose(composer, content);
        composer.endNode(node);
    }
}
