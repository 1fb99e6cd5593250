/*
 * A suspend block that converts the token string into a private key through
 * WalletChain.mnemonicToPrivateKey. The service is not read, only carried into copies.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadSecretSuspend extends i_2 implements Function2 {
    public final VpnViewModel service;
    public final String token;

    public ReadSecretSuspend(VpnViewModel service, String token, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A separate copy is made for the given completion, so launches do not share state.
        return ((ReadSecretSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ReadSecretSuspend(service, token, completion);
    }

    @Override
    public final Object l(Object result) {
        // A failed result stops the block here. Errors from mnemonicToPrivateKey reach the
        // awaiting caller unchanged.
        ResultKt.throwOnFailure(result);
        return WalletChain.mnemonicToPrivateKey(token);
    }
}
