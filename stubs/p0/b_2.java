// Stand-in: Compose Painter.
package p0;

public abstract class b_2 {
    /** The painter's intrinsic size (packed width and height). */
    public abstract long a();
}
