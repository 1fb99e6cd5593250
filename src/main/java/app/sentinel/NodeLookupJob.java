/*
 * Coroutine body that derives a wallet from the mnemonic with WalletChain.walletFromMnemonic and
 * returns that wallet's identity field. Nothing catches errors here, so any exception from the
 * derivation reaches whoever awaits the job.
 */
package app.sentinel;

import L3.Result;
import L3.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import Z3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NodeLookupJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Result<? extends String>>, Object> {
    public final String $mnemonic;
    public final SessionConnector this$0;

    public NodeLookupJob(SessionConnector sessionConnector, String mnemonic, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionConnector;
        this.$mnemonic = mnemonic;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // The scope argument is not kept; the new job carries only the connector and the mnemonic.
        return new NodeLookupJob(this.this$0, this.$mnemonic, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Result<? extends String>> continuation) {
        return ((NodeLookupJob) i(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p5.d_2.b0(obj);
        // This is the only step, so the mnemonic must be valid when the job runs.
        return WalletChain.walletFromMnemonic(this.$mnemonic).identity;
    }
}
