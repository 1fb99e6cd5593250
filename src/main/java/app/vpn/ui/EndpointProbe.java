package app.vpn.ui;

import kotlin.jvm.functions.Function0;

/**
 * A button of the order dialog: closes the dialog (its state), then runs the action. kind is the
 * button's number in the dialog.
 */
public final class EndpointProbe implements Z3.a_2 {
    public final Function0 action;
    public final R.Y_2 state;
    public final int kind;

    public EndpointProbe(Function0 action, R.Y_2 state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        this.action.invoke();
        return L3.n_2.a;
    }
}
