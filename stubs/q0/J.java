// Stand-in: Compose VectorPath (path nodes with fill and stroke).
package q0;

import java.util.List;

public final class J {
    public final String name;
    public final List pathData;
    public final int fillType;
    public final k0.p_2 fill;
    public final float fillAlpha;
    public final k0.p_2 stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiter;
    public final float[] trim;

    public J(String name, List pathData, int fillType, k0.p_2 fill, float fillAlpha, k0.p_2 stroke, float strokeAlpha,
            float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd,
            float trimOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
        // Trim start, end and offset go into one array here; Compose's VectorPath keeps them as
        // three separate properties.
        this.trim = new float[]{trimStart, trimEnd, trimOffset};
    }
}
