/*
 * Bundles a t_2 dispatcher and a B3.s_2 client into one object; each call class in this package
 * reads the client from its client field.
 */
package app.fenbevik;

import k4.t_2;

public final class ApiSession {
    public final B3.s_2 client;
    public final t_2 ioDispatcher;

    public ApiSession(t_2 ioDispatcher, B3.s_2 client) {
        a4.i_2.e(ioDispatcher, "ioDispatcher");
        this.ioDispatcher = ioDispatcher;
        this.client = client;
    }
}
