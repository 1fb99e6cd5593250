// Stand-in: ColumnScopeInstance; a is the instance.
package y;

public final class u_2 {
    public static final u_2 a = new u_2();
}
