// Stand-in: FillElement (fillMaxSize / fillMaxWidth as a modifier; sizes change nothing here).
package androidx.compose.foundation.layout;

import java.util.List;

public final class FillElement implements ui.Modifier {
    public final String name;

    public FillElement(String name) {
        this.name = name;
    }

    @Override
    public void addElements(List<Object> out) {
    }
}
