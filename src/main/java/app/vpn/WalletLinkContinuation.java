/*
 * Holds the saved state of a suspended PaymentService.ensureWalletLink call, keeping the identity,
 * a handle and an int state between steps.
 */
package app.vpn;

import R3.c_2;
import app.vpn2.WalletIdentity;
import s4.a_2;

public final class WalletLinkContinuation extends c_2 {
    public final PaymentService service;
    public WalletIdentity identity;
    public a_2 handle;
    public int state;
    public Object result;
    public int labelBits;

    public WalletLinkContinuation(PaymentService service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // ORing in the sign bit marks this object as a resumed frame for ensureWalletLink.
        this.labelBits |= Integer.MIN_VALUE;
        return service.ensureWalletLink(null, this);
    }
}
