/*
 * A suspend block, run inside a CoroutineScope, that builds a wallet from the token string with
 * WalletChain.walletFromMnemonic. That wallet is the block's result.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExportWalletSuspend extends i_2 implements Function2 {
    public final VpnViewModel service;
    public final String token;

    public ExportWalletSuspend(VpnViewModel service, String token, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation makes a fresh copy through i with the given completion and starts it
        // with Unit, so one instance can be launched many times.
        return ((ExportWalletSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ExportWalletSuspend(service, token, completion);
    }

    @Override
    public final Object l(Object result) {
        // A failed result passed in is rethrown here, before any wallet work starts.
        ResultKt.throwOnFailure(result);
        return WalletChain.walletFromMnemonic(token);
    }
}
