/*
 * Chooses between two PaymentService actions from the SolanaWalletState held in an R.Y_2 state. f
 * creates a new instance through i with the same controller and state and the given continuation,
 * then calls l on it with L3.n_2.a. l reads the state's value only when it runs, so the choice
 * reflects the state at that point, not at construction.
 */
package app.vpn.ui;

import app.vpn.PaymentService;
import app.vpn.SolanaWalletState;

public final class ConnectionToggleCollector extends R3.i_2 implements Z3.e_2 {

    public final PaymentService controller;

    public final R.Y_2 state;

    public ConnectionToggleCollector(PaymentService checkoutController, R.Y_2 mutableState, P3.d_2 continuation) {
        super(2, continuation);
        this.controller = checkoutController;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // The cast back holds because i always returns a new ConnectionToggleCollector. The scope
        // is cast to k4.x_2 but i does not use it.
        return ((ConnectionToggleCollector) i((P3.d_2) continuation, (k4.x_2) scope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object scope) {
        return new ConnectionToggleCollector(this.controller, this.state, continuation);
    }

    @Override
    public final Object l(Object result) {
        p5.d_2.b0(result);
        // Polls when the wallet is authenticated, otherwise syncs orders.
        if (((SolanaWalletState) this.state.getValue()).authenticated) {
            this.controller.startPolling();
        } else {
            this.controller.startOrderSync();
        }
        return L3.n_2.a;
    }
}
