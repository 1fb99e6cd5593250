/*
 * colorScheme builds one scheme from the inherited colour constants. AppTheme passes that scheme
 * into R.d_2.a, with an AppSurface around content, and AppSurface in turn reads background and
 * textPrimary from this class.
 */
package theme;

/**
 * The app's colours under the name these screens use (app.theme.AppColors), and its theme:
 * AppTheme provides the app's colour scheme to its content, drawn on a full-size background
 * surface.
 */
public final class Palette extends app.theme.AppColors {
    private Palette() {
    }

    /** The app's colours as a material3 colour scheme. */
    public static O.N_2 colorScheme() {
        // Slots are positional, so the argument order alone decides where each colour goes.
        // background and textPrimary each fill two slots.
        O.N_2 scheme = new O.N_2(accent, background, secondary, highlight, background, textPrimary, surface,
                textPrimary, surfaceVariant, textSecondary, outline, error, onError);
        return scheme;
    }

    /** The boolean is not read: the app has one (dark) colour scheme. */
    public static void AppTheme(boolean dynamicColor, Z.a_2 content, R.p_2 composer, int changed) {
        composer.R(1318370912);
        R.d_2.a(O.P_2.a.a(colorScheme()), Z.f_2.b(-1425193371, new AppSurface(content), composer), composer, 56);
        composer.r();
    }
}
