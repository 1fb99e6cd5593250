// Stand-in: Compose TextGeometricTransform (TextGeometricTransform.None).
package style;

public final class TextTransform {
    public static final TextTransform none = new TextTransform(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public TextTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
