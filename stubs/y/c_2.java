// Stand-in: SpacerKt; a(composer, modifier) = Spacer.
package y;

import androidx.compose.ui.node.LayoutNode;

public final class c_2 {
    public static void a(R.p_2 composer, d0.p_2 modifier) {
        LayoutNode node = composer.emit(new LayoutNode("Spacer"));
        node.setModifier(modifier);
    }
}
