// Stand-in: Mobile Wallet Adapter's MobileWalletAdapterClient: f(method, params, timeout) sends one
// JSON-RPC request to the wallet app (mwa.WalletApp) and returns its pending response; e is the
// client timeout.
package B3;

import org.json.JSONObject;

public final class s_2 {
    public final int e;

    public s_2(int clientTimeoutMs) {
        this.e = clientTimeoutMs;
    }

    public I3.c_2 f(String method, JSONObject params, int timeoutMs) {
        try {
            return new I3.c_2(mwa.WalletApp.handle(method, params), null);
        } catch (mwa.WalletApp.WalletError error) {
            return new I3.c_2(null, new c_2(error.code, error.getMessage()));
        } catch (Exception error) {
            return new I3.c_2(null, error);
        }
    }
}
