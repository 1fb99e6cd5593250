// Stand-in: ImageVector; the stand-in keeps its name (e.g. "Rounded.PowerSettingsNew") and paths.
package q0;

import java.util.ArrayList;
import java.util.List;

public final class f_2 implements vector.ImageVector {
    public final String name;
    public final List<Object> paths;

    public f_2(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }

    static List<Object> copy(List<Object> paths) {
        return new ArrayList<>(paths);
    }
}
