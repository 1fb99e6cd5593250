// Stand-in: material3 ProgressIndicatorKt: a = CircularProgressIndicator, b = LinearProgressIndicator;
// a Progress node.
package O;

import androidx.compose.ui.node.LayoutNode;

public final class B1_2 {
    public static void a(int strokeCap, int gapSize, int changed, int defaults, long color, long trackColor,
            R.p_2 composer, d0.p_2 modifier) {
        // Keeps only the modifier, while material3 also draws colours and stroke.
        composer.emit(new LayoutNode("Progress")).setModifier(modifier);
    }

    public static void b(float progress, int strokeCap, int changed, int defaults, long color, long trackColor,
            R.p_2 composer, d0.p_2 modifier) {
        composer.emit(new LayoutNode("Progress")).setModifier(modifier);
    }
}
