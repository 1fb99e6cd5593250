// Stand-in: foundation ImageKt: a(painter, contentDescription, modifier, alignment, contentScale,
// alpha, composer, changed, defaults) = Image; b(bitmap, contentDescription, modifier,
// contentScale, composer, changed, defaults) = Image of an ImageBitmap. An Image node with its
// description.
package h4;

import androidx.compose.ui.node.LayoutNode;

public final class m_2 {
    public static void a(Object painter, String contentDescription, d0.p_2 modifier, Object alignment,
            Object contentScale, float alpha, R.p_2 composer, int changed, int defaults) {
        image(composer, contentDescription, modifier);
    }

    public static void b(Object bitmap, String contentDescription, d0.p_2 modifier, Object contentScale,
            R.p_2 composer, int changed, int defaults) {
        image(composer, contentDescription, modifier);
    }

    /**
     * Only the description and modifier reach the node, whereas Compose's Image also uses painter,
     * alignment, contentScale and alpha.
     */
    private static void image(R.p_2 composer, String contentDescription, d0.p_2 modifier) {
        LayoutNode node = composer.emit(new LayoutNode("Image"));
        node.description = contentDescription;
        node.setModifier(modifier);
    }
}
