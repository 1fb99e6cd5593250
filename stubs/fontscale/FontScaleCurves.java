// Stand-in: androidx FontScaleConverterFactory.forScale. The stand-in has no non-linear tables, so
// it answers null and callers scale linearly.
package fontscale;

public final class FontScaleCurves {
    private FontScaleCurves() {
    }

    public static FontScale forScale(float fontScale) {
        // Always null, while androidx gives non-linear converters for larger scales.
        return null;
    }
}
