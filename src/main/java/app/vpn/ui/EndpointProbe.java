/*
 * Handles one click per instance. invoke just calls a, so the same object can be handed out as
 * either callback type. a switches on kind to decide whether to write state, run onAction, or
 * both.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button's click over its step state (TRUE while the second step shows). Kinds 2 and 3
 * (the "Back"/"Cancel" button) step back when on the second step, else run
 * onAction; kind 7 (the dialog's confirming button) leaves the second step and runs onAction.
 * Kinds 0 and 1 (the checkout's Solana connect and pay) mark Solana as requested, so the wallet's
 * error shows, and run onAction.
 */
public final class EndpointProbe implements Z3.a_2, Z3.Function0 {
    public final Function0 onAction;
    public final R.Y_2 state;
    public final int kind;

    public EndpointProbe(Function0 onAction, R.Y_2 state, int kind) {
        this.onAction = onAction;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
            case 1:
                // state becomes TRUE before onAction runs, so the callback already sees it.
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return L3.n_2.a;
            case 2:
            case 3:
                // Stepping back only clears state and does not run onAction on that click, so
                // leaving from the second step takes two clicks.
                if (Boolean.TRUE.equals(this.state.getValue())) {
                    this.state.setValue(Boolean.FALSE);
                } else {
                    this.onAction.invoke();
                }
                return L3.n_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return L3.n_2.a;
            default:
                // Kinds 4, 5, 6 and any other value fail with an IllegalStateException naming the
                // kind.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
