/*
 * Six inherited colours copied into static final fields when the class initialises. The private
 * constructor means no instances exist.
 */
package e2;

/** The app's colours under their R8 names: the values of app.theme.AppColors. */
public final class a_2 extends app.theme.AppColors {
    public static final long c = divider;
    public static final long e = textSecondary;
    public static final long f = accent;
    public static final long g = success;
    public static final long h = textMuted;
    public static final long i = warning;

    private a_2() {
    }
}
