/*
 * A suspend block whose only work is deriving a private key from the token string with
 * WalletChain.mnemonicToPrivateKey. The service travels into copies but is not read.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadTokenSuspend extends i_2 implements Function2 {
    public final VpnViewModel service;
    public final String token;

    public ReadTokenSuspend(VpnViewModel service, String token, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new copy takes the completion and is run with Unit right away.
        return ((ReadTokenSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ReadTokenSuspend(service, token, completion);
    }

    @Override
    public final Object l(Object result) {
        // A failed incoming result is rethrown first, so no key is derived after an error.
        ResultKt.throwOnFailure(result);
        return WalletChain.mnemonicToPrivateKey(token);
    }
}
