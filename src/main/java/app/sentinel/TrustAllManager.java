/*
 * X509 trust manager whose client and server checks only run the Intrinsics parameter checks on
 * the chain and auth type and then return. It reports no accepted issuers. The case index chooses
 * a branch, but every branch does the same thing.
 */
package app.sentinel;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import a4.Intrinsics;

// Accepts every certificate chain without validating it.
public final class TrustAllManager implements X509TrustManager {
    public final int $case;

    /**
     * Any int index is accepted; every value other than 0 takes the default branch, which runs the
     * same steps.
     */
    public TrustAllManager(int caseIndex) {
        this.$case = caseIndex;
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        switch (this.$case) {
            case 0:
                // Beyond these parameter checks, nothing in the chain is examined, so even an
                // empty array returns normally.
                Intrinsics.checkNotNullParameter(chain, "chain");
                Intrinsics.checkNotNullParameter(authType, "authType");
                return;
            default:
                Intrinsics.checkNotNullParameter(chain, "chain");
                Intrinsics.checkNotNullParameter(authType, "authType");
                return;
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        switch (this.$case) {
            case 0:
                // Server chains get the same treatment as client chains: only the parameter checks
                // run.
                Intrinsics.checkNotNullParameter(chain, "chain");
                Intrinsics.checkNotNullParameter(authType, "authType");
                return;
            default:
                Intrinsics.checkNotNullParameter(chain, "chain");
                Intrinsics.checkNotNullParameter(authType, "authType");
                return;
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        switch (this.$case) {
            case 0:
                // Each call returns a new empty array, so no issuer list is ever advertised.
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}
