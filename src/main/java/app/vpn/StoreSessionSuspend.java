/*
 * A suspend block that signs the message of a backend claim challenge with the token string, using
 * WalletChain.signChallenge. It returns whatever signChallenge produces.
 */
package app.vpn;

import P3.d_2;
import R3.i_2;
import app.sentinel.BackendClaimChallenge;
import app.sentinel.WalletChain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreSessionSuspend extends i_2 implements Function2 {
    public final VpnViewModel service;
    public final String token;
    public final BackendClaimChallenge challenge;

    public StoreSessionSuspend(VpnViewModel service, String token, BackendClaimChallenge challenge, d_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
        this.challenge = challenge;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each launch binds a new copy, holding the same token and challenge, to the given
        // completion.
        return ((StoreSessionSuspend) i((d_2) completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new StoreSessionSuspend(service, token, challenge, completion);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the challenge's message is used here. A failed incoming result has already been
        // rethrown by this point.
        return WalletChain.signChallenge(token, challenge.message);
    }
}
