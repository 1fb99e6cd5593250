// Stand-in: material3 CheckboxKt; a(checked, onCheckedChange, modifier, unused, colors, composer,
// changed) = Checkbox: a Checkbox node (the boolean is passed false by every caller; not read).
package O;

import androidx.compose.ui.node.LayoutNode;

public final class M {
    public static void a(boolean checked, Object onCheckedChange, d0.p_2 modifier, boolean unused, Object colors,
            R.p_2 composer, int changed) {
        // Colours are ignored here, unlike material3's Checkbox.
        LayoutNode node = composer.emit(new LayoutNode("Checkbox"));
        node.setModifier(modifier);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
    }
}
