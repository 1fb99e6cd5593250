// Stand-in: ColumnScopeInstance; a is the instance, a() a spacer modifier merged here by R8.
package y;

public final class u_2 implements foundation.ColumnScope, layout.ColumnContentScope {
    public static final u_2 a = new u_2();

    /** A Spacer's modifier merged here by R8 (a size; sizes change nothing in the stand-in). */
    public static ui.Modifier a() {
        return ui.ModifierElement.layout(d0.m_2.a, "size");
    }
}
