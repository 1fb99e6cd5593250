/*
 * A suspend block that reads the mnemonic held by the PaymentService's checkoutStore and passes
 * it, together with the password given at construction, to WalletChain.signChallenge. It returns
 * that call's result.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UnlockWalletSuspend extends i_2 implements Function2 {
    public final PaymentService service;
    public final String password;

    public UnlockWalletSuspend(PaymentService service, String password, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A fresh copy holding the same service and password is started with Unit for each launch.
        return ((UnlockWalletSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new UnlockWalletSuspend(service, password, completion);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        String mnemonic = service.checkoutStore.getMnemonic();
        // With no stored mnemonic, the block fails with IllegalStateException and signs nothing.
        if (mnemonic != null) {
            return WalletChain.signChallenge(mnemonic, password);
        }
        throw new IllegalStateException("Unlock or restore your wallet to continue.");
    }
}
