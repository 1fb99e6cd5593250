// Stand-in: PathBuilder; k is its node list. k moveTo, i lineTo, j lineToRelative, g/h horizontal
// line to (absolute/relative), p/q vertical line to (absolute/relative), e curveTo,
// f curveToRelative, l/m reflective curve to (absolute/relative), b arc to relative, d close.
package R;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class j0_2 {
    public final ArrayList<Object> k = new ArrayList<>(32);

    public j0_2(int defaults) {
    }

    public j0_2() {
    }

    private void add(String command, float... values) {
        k.add(new PathNode(command, values));
    }

    public void k(float x, float y) {
        add("MoveTo", x, y);
    }

    public void i(float x, float y) {
        add("LineTo", x, y);
    }

    public void j(float dx, float dy) {
        add("RelativeLineTo", dx, dy);
    }

    public void g(float x) {
        add("HorizontalTo", x);
    }

    public void h(float dx) {
        add("RelativeHorizontalTo", dx);
    }

    public void p(float y) {
        add("VerticalTo", y);
    }

    public void q(float dy) {
        add("RelativeVerticalTo", dy);
    }

    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("CurveTo", x1, y1, x2, y2, x3, y3);
    }

    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("RelativeCurveTo", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void l(float x1, float y1, float x2, float y2) {
        add("ReflectiveCurveTo", x1, y1, x2, y2);
    }

    public void m(float dx1, float dy1, float dx2, float dy2) {
        add("RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2);
    }

    public void b(float radius, float radius2, float dx, float dy, boolean largeArc) {
        add("RelativeArcTo", radius, radius2, 0f, largeArc ? 1 : 0, 1, dx, dy);
    }

    public void d() {
        k.add(q0.j.c);
    }
}
