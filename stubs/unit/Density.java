// Stand-in: Compose DensityWithConverter (density, font scale and its sp converter).
package unit;

public final class Density implements X0.b_2 {
    public final float density;
    public final float fontScale;
    public final fontscale.FontScale converter;

    public Density(float density, float fontScale, fontscale.FontScale converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
