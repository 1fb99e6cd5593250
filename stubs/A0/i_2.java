// Stand-in: ContentScale.Companion: a Crop, b Fit.
package A0;

public final class i_2 {
    /**
     * These are names only; Compose's Crop and Fit compute scale factors.
     */
    public static final I_2 a = new I_2("Crop");
    public static final I_2 b = new I_2("Fit");
}
