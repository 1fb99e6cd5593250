/*
 * Holds the saved state of a suspended PaymentService.executeWithAuthRetry call. Its fields carry
 * the identity, three Function2 callbacks, a flag and the last result across a pause.
 */
package app.vpn;

import R3.c_2;
import app.vpn2.WalletIdentity;
import kotlin.jvm.functions.Function2;

public final class AuthRetryContinuation extends c_2 {
    public final PaymentService service;
    public WalletIdentity identity;
    public Function2 first;
    public Function2 second;
    public Function2 third;
    public boolean flag;
    public Object result;
    public int labelBits;

    public AuthRetryContinuation(PaymentService service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit is ORed in so the lower label bits are kept, and then executeWithAuthRetry
        // is entered again with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return service.executeWithAuthRetry(null, null, false, null, this);
    }
}
