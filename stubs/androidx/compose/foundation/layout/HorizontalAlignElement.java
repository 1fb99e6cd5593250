// Stand-in: HorizontalAlignElement (align within a Column; changes nothing here).
package androidx.compose.foundation.layout;

import java.util.List;

public final class HorizontalAlignElement implements ui.Modifier {
    public final Object alignment;

    public HorizontalAlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public void addElements(List<Object> out) {
    }
}
