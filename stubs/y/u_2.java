// Stand-in: ColumnScopeInstance; a is the instance.
package y;

public final class u_2 implements foundation.ColumnScope, layout.ColumnContentScope {
    public static final u_2 a = new u_2();
}
