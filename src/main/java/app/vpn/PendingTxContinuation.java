/*
 * Holds the saved state of a suspended PaymentService.resumePendingTx call. It carries the
 * identity, order, key chain, prepared Solana payment and recovery key between steps.
 */
package app.vpn;

import R3.c_2;
import app.vpn2.PaymentOrder;
import app.vpn2.PreparedSolanaPayment;
import app.vpn2.WalletIdentity;
import base.KeyChain;

public final class PendingTxContinuation extends c_2 {
    public final PaymentService service;
    public WalletIdentity identity;
    public PaymentOrder order;
    public KeyChain keyChain;
    public PreparedSolanaPayment payment;
    public String recoveryKey;
    public Object result;
    public int labelBits;

    public PendingTxContinuation(PaymentService service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit is ORed in so that the re-entered call treats this object as its own saved
        // frame.
        this.labelBits |= Integer.MIN_VALUE;
        return service.resumePendingTx(null, this);
    }
}
