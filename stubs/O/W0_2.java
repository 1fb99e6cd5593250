// Stand-in: material3 ModalBottomSheetKt: f(composer, changed, defaults) =
// rememberModalBottomSheetState; a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
// containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
// properties, content, composer, changed) = ModalBottomSheet: a Sheet node whose onClick is the
// dismiss request, its content (ColumnScope) inside.
package O;

import androidx.compose.runtime.internal.Calls;

public final class W0_2 {
    public static R1_2 f(R.p_2 composer, int changed, int defaults) {
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            remembered = new R1_2();
            composer.Z(remembered);
        }
        return (R1_2) remembered;
    }

    public static void a(Object onDismissRequest, d0.p_2 modifier, R1_2 sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Object content, R.p_2 composer, int changed) {
        // onClick is null, so nothing calls onDismissRequest; sheetState, colours and shape are
        // ignored.
        androidx.compose.ui.node.LayoutNode node = t0_2.control(composer, "Sheet", null, modifier, true);
        Calls.call(content, y.u_2.a, composer, 6);
        composer.endNode(node);
    }
}
