// Stand-in: Compose BaselineShift (a multiplier of the font's ascent).
package style;

/**
 * No equals here; Compose's BaselineShift, a value class, compares multipliers.
 */
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
