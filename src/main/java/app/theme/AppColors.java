package app.theme;

/**
 * The app's colours (ARGB), one set for the whole app. The other colour objects the screens name
 * (theme.AppColors, theme.VpnColors, theme.Palette, theme.ContentColors, theme.AppTokens,
 * app.ui.theme.AppColors, app.vpn.theme.AppColors, app.vpn.theme.ThemeColors, e2.AppColors, e2.a_2)
 * extend this class, so each name reads these same values.
 */
public class AppColors {
    public static final long background = 0xFF07120DL;
    public static final long surface = 0xFF0E1D17L;
    public static final long cardBackground = 0xFF13261FL;
    public static final long surfaceVariant = 0xFF1A3029L;

    public static final long accent = 0xFF2BD9A0L;
    public static final long primary = accent;
    public static final long activeColor = accent;
    public static final long entryColor = accent;
    public static final long download = accent;
    public static final long accentBorder = 0x802BD9A0L;
    public static final long secondary = 0xFF8DAFFFL;
    public static final long secondaryAccent = secondary;
    public static final long info = secondary;
    public static final long upload = secondary;
    public static final long nftAccent = 0xFF9945FFL;
    public static final long highlight = 0xFFFFC857L;
    public static final long highlightColor = highlight;

    public static final long textPrimary = 0xFFF2F7F5L;
    public static final long primaryText = textPrimary;
    public static final long primaryLabel = textPrimary;
    public static final long headlineColor = textPrimary;
    public static final long textSecondary = 0xFFA7B8B1L;
    public static final long secondaryText = textSecondary;
    public static final long secondaryTextColor = textSecondary;
    public static final long secondaryLabel = textSecondary;
    public static final long textMuted = 0xFF6F827BL;
    public static final long muted = textMuted;
    public static final long mutedColor = textMuted;
    public static final long mutedText = textMuted;
    public static final long iconColor = textSecondary;

    public static final long divider = 0xFF24372FL;
    public static final long dividerColor = divider;
    public static final long outline = 0xFF2F463DL;
    public static final long outlineColor = outline;
    public static final long border = outline;
    public static final long focusBorder = accent;

    public static final long success = 0xFF3DDC84L;
    public static final long warning = 0xFFFFC857L;
    public static final long notice = warning;
    public static final long error = 0xFFFF6B6BL;
    public static final long danger = error;
    public static final long onError = 0xFF1A0505L;
    public static final long switchThumb = 0xFFFFFFFFL;

    public static final long createAccent = accent;
    public static final long importAccent = secondary;
    public static final long supportTint = secondary;
    public static final long privacyTint = accent;

    protected AppColors() {
    }
}
