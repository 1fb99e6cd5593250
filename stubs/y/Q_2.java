// Stand-in: RowScopeInstance; a is the instance, a(scope, modifier) is weight(1f).
package y;

public final class Q_2 implements foundation.RowScope, layout.RowItems {
    public static final Q_2 a = new Q_2();

    public static ui.Modifier a(Q_2 scope, d0.p_2 modifier) {
        return ui.ModifierElement.layout(modifier, "weight");
    }
}
