// Stand-in: Compose LazyLayoutPinnedItemList (the pinned items of a lazy layout).
package A;

import java.util.ArrayList;

public final class K extends ArrayList<Object> {
}
