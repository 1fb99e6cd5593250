/*
 * Click handler that writes one or two states. Which constructor was used decides the effect,
 * since a() checks second rather than kind.
 */
package app.vpn.ui;

/**
 * A click that writes a state: kinds 22 and 23 open the dialog their state holds (TRUE); kind 12
 * moves second's value into first (a group row opening its group) and clears second.
 */
public final class StateAction implements Z3.a_2 {
    public final int kind;
    public final R.Y_2 first;
    public final R.Y_2 second;

    /**
     * This constructor leaves second null, so a() will only set the state to TRUE.
     */
    public StateAction(R.Y_2 state, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = null;
    }

    public StateAction(int kind, R.Y_2 first, R.Y_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        if (this.second == null) {
            this.first.setValue(Boolean.TRUE);
        } else {
            // The copy must come before the clear. In the other order, first would receive null.
            this.first.setValue(this.second.getValue());
            this.second.setValue(null);
        }
        return L3.n_2.a;
    }
}
