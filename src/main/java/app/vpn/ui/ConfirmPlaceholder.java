/*
 * Reads the chosen network, resolves both inputs against it through TokenInputs.resolve, and
 * stores content's answer for the resolved pair in result.
 */
package app.vpn.ui;

import app.transfer.TokenInput;
import app.transfer.TokenInputs;

/**
 * The confirm of ConfirmContentHost's two-part form: both inputs are resolved on the chosen
 * network, and only when both resolve is the content run with them; its answer goes to result.
 */
public final class ConfirmPlaceholder implements Z3.a_2 {
    public final TokenInput first;
    public final TokenInput second;
    public final Z3.e_2 content;
    public final R.c0_2 network;
    public final R.Y_2 button;
    public final R.Y_2 result;

    public ConfirmPlaceholder(TokenInput first, TokenInput second, Z3.e_2 content, R.c0_2 network, R.Y_2 button, R.Y_2 result) {
        this.first = first;
        this.second = second;
        this.content = content;
        this.network = network;
        this.button = button;
        this.result = result;
    }

    @Override
    public final Object a() {
        // Reading the network once keeps both inputs resolved against the same value.
        int chosen = this.network.g();
        Object a = TokenInputs.resolve(this.first, chosen);
        Object b = TokenInputs.resolve(this.second, chosen);
        // If either input does not resolve, content is not called and result keeps whatever it
        // held before.
        if (a != null && b != null) {
            this.result.setValue(this.content.f(a, b));
        }
        return L3.n_2.a;
    }
}
