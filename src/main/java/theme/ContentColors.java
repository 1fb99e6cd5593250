/*
 * Declares nothing beyond what it inherits, and cannot be instantiated.
 */
package theme;

/** The app's colours under the name these screens use: app.theme.AppColors. */
public final class ContentColors extends app.theme.AppColors {
    private ContentColors() {
    }
}
