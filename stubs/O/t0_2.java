// Stand-in: material3 pieces merged under one R8 name: b Button, h OutlinedButton, k TextButton,
// i Card(onClick), f IconButton, e HorizontalDivider, m colorScheme, o typography,
// n NavigationBarItemDefaults.colors. Buttons are nodes holding onClick and enabled (a default
// bit set in defaults means enabled was not passed: true), their content composed inside.
package O;

import androidx.compose.runtime.internal.Calls;
import androidx.compose.ui.node.LayoutNode;

public final class t0_2 {
    static LayoutNode control(R.p_2 composer, String role, Object onClick, d0.p_2 modifier, boolean enabled) {
        LayoutNode node = composer.startNode(-1, new LayoutNode(role));
        node.setModifier(modifier);
        node.role = role;
        node.onClick = onClick;
        node.enabled = enabled;
        return node;
    }

    private static void button(R.p_2 composer, String role, Object onClick, d0.p_2 modifier, boolean enabled,
            Object content) {
        // shape, colours, elevation, border and contentPadding never reach the node, unlike
        // material3.
        LayoutNode node = control(composer, role, onClick, modifier, enabled);
        Calls.call(content, y.Q_2.a, composer, 6);
        composer.endNode(node);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void b(Object onClick, d0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, R.p_2 composer, int changed,
            int defaults) {
        button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void h(Object onClick, d0.p_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, R.p_2 composer, int changed, int defaults) {
        // OutlinedButton and TextButton share Button's role, so nodes cannot tell them apart.
        button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void k(Object onClick, d0.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, R.p_2 composer, int changed, int defaults) {
        button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void i(Object onClick, d0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, R.p_2 composer, int changed, int defaults) {
        LayoutNode node = control(composer, "Card", onClick, modifier, (defaults & 4) != 0 || enabled);
        Calls.call(content, y.u_2.a, composer, 6);
        composer.endNode(node);
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void f(Object onClick, d0.p_2 modifier, boolean enabled, Object colors, Object content,
            R.p_2 composer, int changed, int defaults) {
        LayoutNode node = control(composer, "IconButton", onClick, modifier, (defaults & 4) != 0 || enabled);
        Calls.call(content, composer, 6);
        composer.endNode(node);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void e(d0.p_2 modifier, float thickness, long color, R.p_2 composer, int changed) {
        // thickness and colour are ignored.
        composer.emit(new LayoutNode("Divider")).setModifier(modifier);
    }

    /** MaterialTheme.colorScheme. */
    public static N_2 m(R.p_2 composer) {
        return (N_2) composer.k(P_2.a);
    }

    /** MaterialTheme.typography. */
    public static z2_2 o(R.p_2 composer) {
        return (z2_2) composer.k(A2_2.a);
    }

    /** NavigationBarItemDefaults.colors(colorScheme). */
    public static Z0 n(N_2 scheme) {
        return new Z0(scheme.a, scheme.f, scheme.c, scheme.s, scheme.s, scheme.t, scheme.t);
    }
}
