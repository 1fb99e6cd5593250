// Stand-in: RowScope under a renamed name (y.Q_2 is it): INSTANCE is y.Q_2.a, weighted is weight.
package layout;

public interface RowItems {
    y.Q_2 INSTANCE = y.Q_2.a;

    static ui.Modifier weighted(RowItems scope, d0.p_2 modifier) {
        return y.Q_2.a((y.Q_2) scope, modifier);
    }
}
