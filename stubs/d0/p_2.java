// Stand-in: androidx.compose.ui.Modifier (the fullest of its names; ui.Modifier extends it). d is
// `then`. The stand-in keeps only the elements that say what a node does (click, toggle,
// semantics, test tag); sizes, paddings and colours are accepted and dropped.
package d0;

import java.util.ArrayList;
import java.util.List;

public interface p_2 {
    /** then(other). */
    default ui.Modifier d(p_2 other) {
        if (other == null || other instanceof m_2) return ui.CombinedModifier.of(this, null);
        return ui.CombinedModifier.of(this, other);
    }

    /** The elements of the chain, outermost first. */
    default List<Object> elements() {
        ArrayList<Object> out = new ArrayList<>();
        addElements(out);
        return out;
    }

    default void addElements(List<Object> out) {
        out.add(this);
    }
}
