/*
 * Holds the saved state of a suspended VpnViewModel.unlockWallet call. The backend claim challenge
 * is kept here across the pause.
 */
package app.vpn;

import R3.c_2;
import app.sentinel.BackendClaimChallenge;
import java.util.List;

public final class UnlockWalletContinuation extends c_2 {
    public final VpnViewModel service;
    public BackendClaimChallenge challenge;
    public Object result;
    public int labelBits;

    public UnlockWalletContinuation(VpnViewModel service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resumption before unlockWallet is re-entered with this
        // object.
        this.labelBits |= Integer.MIN_VALUE;
        List list = VpnViewModel.RETRY_DELAYS_MS;
        return service.unlockWallet(null, this);
    }
}
