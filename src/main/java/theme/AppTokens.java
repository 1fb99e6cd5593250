/*
 * Has no members of its own, and its private constructor means it is never instantiated.
 */
package theme;

/** The app's colours under the name these screens use: app.theme.AppColors. */
public final class AppTokens extends app.theme.AppColors {
    private AppTokens() {
    }
}
