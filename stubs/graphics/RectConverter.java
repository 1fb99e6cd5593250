// Stand-in: Compose's Rect.toAndroidRect() under a renamed holder (edges truncated to ints).
package graphics;

public final class RectConverter {
    private RectConverter() {
    }

    public static android.graphics.Rect toRect(geometry.ViewBox box) {
        return new android.graphics.Rect((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
    }
}
