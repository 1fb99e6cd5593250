// Stand-in: one modifier element (Modifier.Element): clickable, toggleable, semantics, test tag.
// Layout elements (size, padding, background, border) change nothing here and are dropped.
package ui;

public final class ModifierElement implements Modifier {
    public static final int LAYOUT = 0;
    public static final int CLICKABLE = 1;
    public static final int TOGGLEABLE = 2;
    public static final int SEMANTICS = 3;
    public static final int TEST_TAG = 4;

    public final int kind;
    public final String name;
    public Object handler;
    public boolean enabled = true;
    public boolean checked;
    public String role;
    public String description;

    public ModifierElement(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /** A layout-only element (size, padding, background, ...) chained after modifier. */
    public static Modifier layout(d0.p_2 modifier, String name) {
        // The name is ignored and nothing is added, so the chain stays as it was; in Compose such
        // calls add a layout element.
        if (modifier == null) return d0.m_2.a;
        return modifier instanceof Modifier ? (Modifier) modifier : CombinedModifier.of(modifier, null);
    }

    public static Modifier then(d0.p_2 modifier, ModifierElement element) {
        return CombinedModifier.of(modifier == null ? d0.m_2.a : modifier, element);
    }

    public static Modifier clickable(d0.p_2 modifier, boolean enabled, String role, Object onClick) {
        ModifierElement e = new ModifierElement(CLICKABLE, "clickable");
        e.enabled = enabled;
        e.role = role;
        e.handler = onClick;
        return then(modifier, e);
    }

    public static Modifier toggleable(d0.p_2 modifier, boolean value, boolean enabled, String role, Object onValueChange) {
        ModifierElement e = new ModifierElement(TOGGLEABLE, "toggleable");
        e.checked = value;
        e.enabled = enabled;
        e.role = role;
        e.handler = onValueChange;
        return then(modifier, e);
    }

    /**
     * Keeps only a description string, unlike Compose, whose semantics modifier takes a block that
     * sets properties.
     */
    public static Modifier semantics(d0.p_2 modifier, String description) {
        ModifierElement e = new ModifierElement(SEMANTICS, "semantics");
        e.description = description;
        return then(modifier, e);
    }

    public static Modifier testTag(d0.p_2 modifier, String tag) {
        ModifierElement e = new ModifierElement(TEST_TAG, "testTag");
        e.description = tag;
        return then(modifier, e);
    }
}
