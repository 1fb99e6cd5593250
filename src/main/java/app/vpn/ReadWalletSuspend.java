/*
 * A suspend block that hands its token string to WalletChain.mnemonicToPrivateKey and returns the
 * key it yields. The view model is kept only so copies can be rebuilt.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadWalletSuspend extends i_2 implements Function2 {
    public final VpnViewModel service;
    public final String token;

    public ReadWalletSuspend(VpnViewModel service, String token, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Invocation builds a copy around the given completion and starts it with Unit.
        return ((ReadWalletSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ReadWalletSuspend(service, token, completion);
    }

    @Override
    public final Object l(Object result) {
        // A failure result passed in is rethrown before derivation starts.
        ResultKt.throwOnFailure(result);
        return WalletChain.mnemonicToPrivateKey(token);
    }
}
