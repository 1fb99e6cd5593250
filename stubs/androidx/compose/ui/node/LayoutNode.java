// Stand-in: Compose's LayoutNode as a plain tree node: what a person sees and can use on the screen
// (role, text, content description, enabled, checked, field value) and the handlers to use it.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public String role;
    public String text;
    public String description;
    public String value;
    public String testTag;
    /** "label" or "placeholder" for the parts of a text field. */
    public String slot;
    public boolean enabled = true;
    public Boolean checked;
    public Object onClick;
    public Object onValueChange;
    public Object onCheckedChange;
    public Object measurePolicy;
    public Object modifier;
    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();

    public LayoutNode(String role) {
        this.role = role;
    }

    public void add(LayoutNode child) {
        child.parent = this;
        children.add(child);
    }

    /** Applies what a modifier chain says: click, toggle, semantics, test tag. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        // Only the stub's ModifierElement kinds are applied; Compose's LayoutNode has no role or
        // text fields and turns each modifier into nodes of its chain.
        if (!(modifier instanceof d0.p_2)) return;
        for (Object element : ((d0.p_2) modifier).elements()) {
            if (!(element instanceof ui.ModifierElement)) continue;
            ui.ModifierElement e = (ui.ModifierElement) element;
            switch (e.kind) {
                case ui.ModifierElement.CLICKABLE:
                    onClick = e.handler;
                    enabled = e.enabled;
                    if (e.role != null && (role == null || isLayout())) role = e.role;
                    else if (role == null || isLayout()) role = "Clickable";
                    break;
                case ui.ModifierElement.TOGGLEABLE:
                    onCheckedChange = e.handler;
                    checked = e.checked;
                    enabled = e.enabled;
                    if (role == null || isLayout()) role = e.role != null ? e.role : "Toggleable";
                    break;
                case ui.ModifierElement.SEMANTICS:
                    if (e.description != null) description = e.description;
                    break;
                case ui.ModifierElement.TEST_TAG:
                    testTag = e.description;
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isLayout() {
        return role == null || role.equals("Layout") || role.equals("Row") || role.equals("Column")
                || role.equals("Box") || role.equals("Spacer");
    }

    public boolean isToggle() {
        return onCheckedChange != null;
    }

    /** The texts of this node and its descendants, joined by spaces. */
    public String allText() {
        StringBuilder out = new StringBuilder();
        collectText(this, out);
        return out.toString().trim();
    }

    private static void collectText(LayoutNode node, StringBuilder out) {
        if (node.text != null && !node.text.isEmpty()) out.append(node.text).append(' ');
        for (LayoutNode child : node.children) collectText(child, out);
    }

    public List<LayoutNode> descendants() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.children) collect(child, out);
    }

    /** One line for this node: role, text, description, value, state. */
    public String line() {
        StringBuilder b = new StringBuilder(role == null ? "Layout" : role);
        if (text != null) b.append(" \"").append(text).append('"');
        if (description != null) b.append(" [").append(description).append(']');
        if (slot != null) b.append(" (").append(slot).append(')');
        if (value != null) b.append(" value=\"").append(value).append('"');
        if (checked != null) b.append(checked ? " (on)" : " (off)");
        if (!enabled) b.append(" (disabled)");
        if (onClick != null && !"Button".equals(role)) b.append(" (clickable)");
        return b.toString();
    }

    /** Whether the dump shows the node: layout wrappers without anything to read are left out. */
    public boolean shown() {
        return !isLayout() || text != null || description != null || onClick != null || onCheckedChange != null
                || onValueChange != null;
    }
}
