/*
 * Composable wrapper that forwards one PaymentService, a title and six Z3.a_2 callbacks to
 * PaymentComposables.PaywallDialog each time f runs. All fields are final, so changing any of them
 * needs a new instance.
 */
package app.vpn.ui;

import app.vpn.PaymentService;

/**
 * Passes the controller, title and six actions unchanged to PaymentComposables.PaywallDialog.
 */
public final class ContentHost implements Z3.e_2 {
    public final PaymentService controller;
    public final String title;
    public final Z3.a_2 firstAction;
    public final Z3.a_2 secondAction;
    public final Z3.a_2 thirdAction;
    public final Z3.a_2 fourthAction;
    public final Z3.a_2 fifthAction;
    public final Z3.a_2 sixthAction;

    public ContentHost(PaymentService controller, String title, Z3.a_2 firstAction, Z3.a_2 secondAction, Z3.a_2 thirdAction, Z3.a_2 fourthAction, Z3.a_2 fifthAction, Z3.a_2 sixthAction, int flags) {
        this.controller = controller;
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed to PaywallDialog always come from R.d_2.S(1), whatever changedArg held.
        int changed = R.d_2.S(1);
        Z3.a_2 fifthAction = this.fifthAction;
        Z3.a_2 sixthAction = this.sixthAction;
        PaymentComposables.PaywallDialog(controller, title, firstAction, secondAction, this.thirdAction, fourthAction, fifthAction, sixthAction, composer, changed);
        return L3.n_2.a;
    }
}
