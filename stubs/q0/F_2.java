// Stand-in: Compose VectorGroup (a closed group and its children).
package q0;

import java.util.List;

public final class F_2 {
    public final String name;
    public final float[] transform;
    public final List clipPathData;
    public final List children;

    public F_2(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX,
            float translateY, List clipPathData, List children) {
        this.name = name;
        // Stored as one array here; Compose's VectorGroup keeps each as a property.
        this.transform = new float[]{rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY};
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
