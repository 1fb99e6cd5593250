/*
 * A suspend block that derives a private key from its token string with
 * WalletChain.mnemonicToPrivateKey. The view model is only passed along when the block is copied.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadKeySuspend extends i_2 implements Function2 {
    public final VpnViewModel service;
    public final String token;

    public ReadKeySuspend(VpnViewModel service, String token, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The incoming completion is bound to a new copy, and that copy runs with Unit.
        return ((ReadKeySuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ReadKeySuspend(service, token, completion);
    }

    @Override
    public final Object l(Object result) {
        // A failed incoming result is rethrown before the key is derived.
        ResultKt.throwOnFailure(result);
        return WalletChain.mnemonicToPrivateKey(token);
    }
}
