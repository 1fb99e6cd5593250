// Stand-in: material3 OutlinedTextField(value, onValueChange, modifier, enabled, readOnly,
// textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, singleLine, maxLines,
// minLines, shape, colors, composer, changed, changed1, defaults): a TextField node holding its
// value and onValueChange; its label and placeholder are composed inside it, marked as such.
package O;

import androidx.compose.runtime.internal.Calls;
import androidx.compose.ui.node.LayoutNode;

public final class t1_2 {
    public static void a(String value, Object onValueChange, d0.p_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            R.p_2 composer, int changed, int changed1, int defaults) {
        LayoutNode field = composer.startNode(-3, new LayoutNode("TextField"));
        field.setModifier(modifier);
        field.role = "TextField";
        field.value = value;
        field.enabled = (defaults & 8) != 0 || enabled;
        // Read-only drops onValueChange here; material3 keeps the callback and only blocks edits.
        field.onValueChange = (defaults & 16) == 0 && readOnly ? null : onValueChange;
        part(composer, "label", label);
        // The placeholder is always composed; material3 shows it only while the field is empty.
        part(composer, "placeholder", placeholder);
        part(composer, null, leadingIcon);
        part(composer, null, trailingIcon);
        part(composer, null, supportingText);
        composer.endNode(field);
    }

    static void part(R.p_2 composer, String slot, Object content) {
        if (content == null) return;
        LayoutNode box = composer.startNode(-4, new LayoutNode("Layout"));
        Calls.call(content, composer, 0);
        composer.endNode(box);
        if (slot != null) {
            for (LayoutNode node : box.descendants()) {
                if (node.text != null) node.slot = slot;
            }
        }
    }
}
