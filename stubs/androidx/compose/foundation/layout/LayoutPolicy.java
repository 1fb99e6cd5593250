// Stand-in: the Row, Column and Box measure policies; the stand-in does not measure, it keeps the
// kind of layout (the node's role) and its arrangement and alignment.
package androidx.compose.foundation.layout;

public final class LayoutPolicy implements A0.F_2, y.P_2, y.t_2 {
    public final String role;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String role, Object arrangement, Object alignment) {
        this.role = role;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
