// Stand-in: Compose AndroidFontResolveInterceptor (adds the platform's font weight adjustment).
package font;

public final class FontResolveInterceptor {
    public final int weightAdjustment;

    public FontResolveInterceptor(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
