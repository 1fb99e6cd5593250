// Stand-in: material-icons (Icons.Rounded.*, Icons.Outlined.*): each icon an ImageVector under its
// name, made on first use and kept. The stand-in draws nothing, so the paths are left empty.
package androidx.compose.material.icons;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class Icons {
    private static final ConcurrentHashMap<String, q0.f_2> ICONS = new ConcurrentHashMap<>();

    private Icons() {
    }

    public static q0.f_2 get(String name) {
        // Paths stay empty, so no icon draws anything.
        return ICONS.computeIfAbsent(name, n -> new q0.f_2(n, new ArrayList<>()));
    }
}
