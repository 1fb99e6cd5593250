// Stand-in: Compose Density.
package X0;

public interface b_2 {
    float getDensity();

    float getFontScale();
}
