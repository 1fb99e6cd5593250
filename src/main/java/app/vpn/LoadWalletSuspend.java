/*
 * A suspend block that reads the mnemonic held by the PaymentService's checkoutStore. It turns
 * that mnemonic into a private key with WalletChain.mnemonicToPrivateKey.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWalletSuspend extends i_2 implements Function2 {
    public final PaymentService service;

    public LoadWalletSuspend(PaymentService service, d_2 completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance is built for each call, so repeated launches share nothing but the
        // service.
        return ((LoadWalletSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new LoadWalletSuspend(service, completion);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        String encrypted = service.checkoutStore.getMnemonic();
        // When nothing is stored, the block fails with IllegalStateException instead of deriving a
        // key from null.
        if (encrypted != null) {
            return WalletChain.mnemonicToPrivateKey(encrypted);
        }
        throw new IllegalStateException("The encrypted wallet could not be opened.");
    }
}
