// Stand-in: Compose SemanticsConfiguration (k holds the properties by key).
package J0;

import java.util.LinkedHashMap;

public final class j {
    public final LinkedHashMap<Object, Object> k = new LinkedHashMap<>();
}
