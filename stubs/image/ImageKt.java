// Stand-in: ImageKt under a renamed package: Image(painter, contentDescription, modifier,
// alignment, colorFilter, alpha, composer, changed, defaults): an Image node with its description.
package image;

import androidx.compose.ui.node.LayoutNode;

public final class ImageKt {
    public static void Image(Object painter, String contentDescription, d0.p_2 modifier, Object alignment,
            Object colorFilter, float alpha, Object composer, int changed, int defaults) {
        // Drops painter, alignment, colorFilter and alpha, unlike Compose's Image.
        LayoutNode node = ((R.p_2) composer).emit(new LayoutNode("Image"));
        node.description = contentDescription;
        node.setModifier(modifier);
    }
}
