/*
 * No-argument action that asks the stored uriHandler to open one of two fixed links, chosen by
 * kind: 0 opens the support link, any other value opens the privacy policy. A Throwable from the
 * handler is caught and turned into a result by p5.d_2.p. When L3.j.a finds a failure in that
 * result, errorHandler.g receives a short message for the user. Either way the action returns
 * L3.n_2.a, so a failed open never propagates out of the click.
 */
package app.vpn.ui;

public final class ExternalLinkAction implements Z3.a_2 {
    public final int kind;
    public final D0.e0_2 uriHandler;
    public final Z3.c_2 errorHandler;

    public ExternalLinkAction(z.b_2 itemScope, D0.e0_2 uriHandler, Z3.c_2 errorHandler, int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                D0.e0_2 handler = this.uriHandler;
                L3.n_2 unit = L3.n_2.a;
                Object result;
                try {
                    handler.a("https://t.me/+examplesupport");
                    result = unit;
                } catch (Throwable th) {
                    // Catching Throwable here means even an error from the handler ends up only in
                    // result. The check below then reports it.
                    result = p5.d_2.p(th);
                }
                // A failed result means the link could not be opened
                if (L3.j.a(result) != null) {
                    this.errorHandler.g("Unable to open the support link on this device.");
                }
                return unit;
            }
            default: {
                D0.e0_2 handler2 = this.uriHandler;
                L3.n_2 unit2 = L3.n_2.a;
                Object result2;
                try {
                    handler2.a("https://vpn-app.example/privacy-policy");
                    result2 = unit2;
                } catch (Throwable th2) {
                    result2 = p5.d_2.p(th2);
                }
                if (L3.j.a(result2) != null) {
                    this.errorHandler.g("Unable to open the privacy policy on this device.");
                }
                return unit2;
            }
        }
    }
}
