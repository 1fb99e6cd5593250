// Stand-in: the Painter of a drawable resource (painterResource); it keeps the resource id.
package androidx.compose.ui.res;

public final class ResourcePainter implements painter.Painter {
    public final int id;

    public ResourcePainter(int id) {
        this.id = id;
    }
}
