// Stand-in: Compose PathBuilder: records path commands as nodes (a name and its numbers).
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    public final List<Object> nodes;

    public PathBuilder(int capacity) {
        this.nodes = new ArrayList<>(capacity);
    }

    /**
     * Each node is a list of the command letter followed by its numbers, unlike Compose, whose
     * PathBuilder records PathNode objects.
     */
    private void add(String command, float... values) {
        Object[] node = new Object[values.length + 1];
        node[0] = command;
        for (int i = 0; i < values.length; i++) {
            node[i + 1] = values[i];
        }
        nodes.add(java.util.Arrays.asList(node));
    }

    /**
     * These return nothing, unlike Compose, whose builder methods return the builder for chaining.
     */
    public void moveTo(float x, float y) { add("M", x, y); }

    public void lineTo(float x, float y) { add("L", x, y); }

    public void lineToRelative(float dx, float dy) { add("l", dx, dy); }

    public void horizontalLineTo(float x) { add("H", x); }

    public void verticalLineTo(float y) { add("V", y); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add("C", x1, y1, x2, y2, x3, y3); }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add("c", dx1, dy1, dx2, dy2, dx3, dy3); }

    public void quadToRelative(float dx1, float dy1, float dx2, float dy2) { add("q", dx1, dy1, dx2, dy2); }

    public void close() { add("Z"); }
}
