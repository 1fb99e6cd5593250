/*
 * Suspend-style body that calls startPolling on the stored PaymentService when it runs. f builds a
 * fresh copy for the given continuation through i and immediately runs it with l. Because i copies
 * only the controller, every invocation starts from the same state and does the same single call.
 */
package app.vpn.ui;

import app.vpn.PaymentService;

public final class RefreshCoroutine extends R3.i_2 implements Z3.e_2 {
    public final PaymentService controller;

    public RefreshCoroutine(PaymentService checkoutController, P3.d_2 continuation) {
        super(2, continuation);
        this.controller = checkoutController;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) i((P3.d_2) continuationArg, (k4.x_2) scopeArg);
        L3.n_2 unit = L3.n_2.a;
        refreshCoroutine.l(unit);
        return unit;
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object value) {
        return new RefreshCoroutine(this.controller, continuation);
    }

    @Override
    public final Object l(Object result) {
        p5.d_2.b0(result);
        this.controller.startPolling();
        return L3.n_2.a;
    }
}
