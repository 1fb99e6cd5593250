// Stand-in: Modifier.Companion, the empty modifier; a is its instance.
package d0;

import java.util.List;

public final class m_2 implements ui.EmptyModifier {
    public static final m_2 a = new m_2();

    @Override
    public ui.Modifier d(p_2 other) {
        if (other instanceof ui.Modifier) return (ui.Modifier) other;
        return other == null ? this : ui.CombinedModifier.of(other, null);
    }

    @Override
    public void addElements(List<Object> out) {
    }
}
