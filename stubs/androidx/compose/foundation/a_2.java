// Stand-in: foundation modifiers merged under one R8 name: a background(brush), b background(color,
// shape), e clickable(enabled, onClickLabel, role, onClick, defaults).
package androidx.compose.foundation;

public final class a_2 {
    public static ui.Modifier a(d0.p_2 modifier, Object brush) {
        return ui.ModifierElement.layout(modifier, "background");
    }

    public static ui.Modifier b(d0.p_2 modifier, long color, Object shape) {
        return ui.ModifierElement.layout(modifier, "background");
    }

    public static ui.Modifier e(d0.p_2 modifier, boolean enabled, String onClickLabel, J0.g_2 role, Object onClick,
            int defaults) {
        // onClickLabel is dropped here; Compose's clickable passes it to accessibility.
        return ui.ModifierElement.clickable(modifier, (defaults & 1) != 0 || enabled,
                (defaults & 4) != 0 || role == null ? null : role.toString(), onClick);
    }
}
