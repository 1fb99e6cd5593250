// Stand-in: Compose ImageVectorCache (vectors by theme and id, held weakly).
package H0;

import java.util.HashMap;

public final class c_2 {
    public final HashMap<Object, Object> a = new HashMap<>();
}
