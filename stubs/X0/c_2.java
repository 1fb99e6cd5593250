// Stand-in: Compose DensityImpl(density, fontScale).
package X0;

/**
 * Has no equals or hashCode, whereas Compose's DensityImpl, a data class, compares by value.
 */
public final class c_2 implements b_2 {
    public final float a;
    public final float b;

    public c_2(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public float getDensity() {
        return a;
    }

    @Override
    public float getFontScale() {
        return b;
    }
}
