/*
 * Palette.AppTheme wraps a new AppSurface around the content that show passes in. Its invoke then
 * hands that same content on, together with Palette.background and Palette.textPrimary, and casts
 * the composer argument to R.p_2. The constructor is package-private, so only this package creates
 * one.
 */
package theme;

import androidx.compose.foundation.layout.c_2;

/** The app's root: its theme around a full-size surface in the background colour holding content. */
public final class AppSurface implements kotlin.jvm.functions.Function2 {
    private final Z.a_2 content;

    AppSurface(Z.a_2 content) {
        this.content = content;
    }

    public static void show(boolean dynamicColor, Z.a_2 content, androidx.compose.runtime.Composer composer, int changed) {
        Palette.AppTheme(dynamicColor, content, (R.p_2) composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        O.m2_2.a(c_2.b(d0.m_2.a), null, Palette.background, Palette.textPrimary, 0.0F, 0.0F, null, content,
                (R.p_2) composer, 12582918, 122);
        return kotlin.Unit.INSTANCE;
    }
}
