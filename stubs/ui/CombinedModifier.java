// Stand-in: androidx.compose.ui.CombinedModifier: two modifiers chained by then.
package ui;

import java.util.List;

/**
 * Unlike Compose's CombinedModifier, equals is not overridden, so equal chains built twice compare
 * unequal.
 */
public final class CombinedModifier implements Modifier {
    private final d0.p_2 outer;
    private final d0.p_2 inner;

    private CombinedModifier(d0.p_2 outer, d0.p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static Modifier of(d0.p_2 outer, d0.p_2 inner) {
        if (outer == null || outer instanceof d0.m_2) {
            if (inner instanceof Modifier) return (Modifier) inner;
            if (inner == null) return d0.m_2.a;
        }
        if (inner == null || inner instanceof d0.m_2) {
            if (outer instanceof Modifier) return (Modifier) outer;
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public void addElements(List<Object> out) {
        if (outer != null) outer.addElements(out);
        if (inner != null) inner.addElements(out);
    }
}
