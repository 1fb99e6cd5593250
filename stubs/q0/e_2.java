// Stand-in: ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
// tintColor, tintBlendMode, autoMirror, defaults); a(builder, nodes, fill) = addPath; b() = build.
package q0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final ArrayList<Object> paths = new ArrayList<>();
    private boolean built;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(e_2 builder, List nodes, Object fill) {
        // This stores only the node list and drops the fill and every other path attribute, unlike
        // Compose's addPath.
        builder.paths.add(nodes);
    }

    public f_2 b() {
        if (built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        built = true;
        return new f_2(name, f_2.copy(paths));
    }

    // k = built (single use), i = the stack of open groups (root first).
    public boolean k;
    public final ArrayList<Object> i = new ArrayList<>(java.util.Collections.singletonList(
            new d_2("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, java.util.Collections.emptyList(), 0)));
}
