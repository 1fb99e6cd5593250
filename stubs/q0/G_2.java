// Stand-in: VectorKt; a = DefaultFillType (PathFillType.NonZero).
package q0;

public final class G_2 {
    public static final int a = 0;
}
