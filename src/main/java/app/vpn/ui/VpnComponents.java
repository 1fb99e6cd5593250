/*
 * Static composable that draws a two-line column and records a HeaderText with its arguments so
 * the same call can be made again.
 */
package app.vpn.ui;

/** A title with its subtitle, the title in the given colour. */
public final class VpnComponents {
    private VpnComponents() {
    }

    public static void InfoRow(String title, String subtitle, long color, R.p_2 composer, int changed) {
        composer.R(1634853515);
        ClaimScreens.column(composer, ClaimScreens.fill(), 2);
        ClaimScreens.text(composer, title, color, 14, Q0.k_2.o);
        ClaimScreens.muted(composer, subtitle);
        ClaimScreens.end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // Stores title, subtitle, color and changed as given. Nothing is stored when
            // composer.r() returns null.
            scope.d = new HeaderText(title, subtitle, color, changed);
        }
    }
}
