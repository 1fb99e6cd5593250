/*
 * A completion callback that clears one VpnViewModel slot, chosen by kind. It clears the slot only
 * while that slot still holds the exact instance the callback was built with.
 */
package app.vpn;

import k4.m0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearOnCancel implements Function1 {
    public final int kind;
    public final VpnViewModel service;
    public final m0_2 expected;

    public ClearOnCancel(VpnViewModel service, m0_2 expected, int kind) {
        this.kind = kind;
        this.service = service;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable cause = (Throwable) obj;
        // Kind 0 clears errorState, 1 clears balanceState and 2 clears balanceJob. Any other
        // value, 3 or higher and also negative, clears claimJob.
        switch (kind) {
            case 0:
                VpnViewModel service = this.service;
                // This is a reference comparison. If a newer value was stored after this callback
                // was made, it is left in place, so an older job finishing late cannot wipe out
                // its replacement.
                if (service.errorState == expected) {
                    service.errorState = null;
                }
                return Unit.INSTANCE;
            case 1:
                VpnViewModel service2 = this.service;
                if (service2.balanceState == expected) {
                    service2.balanceState = null;
                }
                return Unit.INSTANCE;
            case 2:
                VpnViewModel service3 = this.service;
                if (service3.balanceJob == expected) {
                    service3.balanceJob = null;
                }
                return Unit.INSTANCE;
            default:
                VpnViewModel service4 = this.service;
                if (service4.claimJob == expected) {
                    service4.claimJob = null;
                }
                return Unit.INSTANCE;
        }
    }
}
