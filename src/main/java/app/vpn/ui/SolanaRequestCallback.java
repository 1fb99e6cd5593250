/*
 * Wraps a wallet request so that starting it also records that it was made.
 */
package app.vpn.ui;

/**
 * A Solana wallet request (kind 0 connect, 1 confirm the payment): marks the request as made,
 * then hands it on to the activity's task.
 */
public final class SolanaRequestCallback implements Z3.a_2 {
    public final Z3.a_2 request;
    public final R.Y_2 requested;
    public final int kind;

    public SolanaRequestCallback(Z3.a_2 request, R.Y_2 requested, int kind) {
        this.request = request;
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The flag is set before request runs, so it already reads TRUE even if the request
        // throws.
        this.requested.setValue(Boolean.TRUE);
        this.request.a();
        return L3.n_2.a;
    }
}
