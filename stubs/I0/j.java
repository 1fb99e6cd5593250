// Stand-in: a collector of scrollable semantics nodes (g adds one).
package I0;

import java.util.ArrayList;

public final class j {
    public final ArrayList<Object> items = new ArrayList<>();

    public void g(Object item) {
        items.add(item);
    }
}
