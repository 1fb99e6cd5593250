/*
 * Inherits every colour unchanged. The private constructor means no instances exist.
 */
package e2;

/** The app's colours under the name these screens use: app.theme.AppColors. */
public final class AppColors extends app.theme.AppColors {
    private AppColors() {
    }
}
