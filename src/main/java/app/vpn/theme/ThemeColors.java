/*
 * Same shape as AppColors in this package: a subclass of the shared colours with no outside
 * instances.
 */
package app.vpn.theme;

/** The app's colours under the name these screens use: app.theme.AppColors. */
public final class ThemeColors extends app.theme.AppColors {
    private ThemeColors() {
    }
}
