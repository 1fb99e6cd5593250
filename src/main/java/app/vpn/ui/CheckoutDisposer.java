/*
 * g starts and stops nothing itself. It returns a reference to cancelAllJobs bound to the
 * controller given at construction, so the cancelling happens only when that returned object is
 * invoked.
 */
package app.vpn.ui;

import app.vpn.PaymentService;

/** The checkout's DisposableEffect: when the checkout leaves the screen, its polling jobs stop. */
public final class CheckoutDisposer implements Z3.c_2 {
    public final PaymentService controller;

    public CheckoutDisposer(PaymentService controller) {
        this.controller = controller;
    }

    @Override
    public final Object g(Object scope) {
        PaymentService controller = this.controller;
        return (R.E_2) controller::cancelAllJobs;
    }
}
