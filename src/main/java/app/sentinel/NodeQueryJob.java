/*
 * Coroutine body that calls WalletChain.signChallenge with the node address and peer id and
 * returns its String result. Nothing catches errors here, so a failure in signing reaches whoever
 * awaits the job.
 */
package app.sentinel;

import L3.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import Z3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NodeQueryJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final String $nodeAddress;
    public final String $peerId;
    public final SessionConnector this$0;

    /**
     * The SessionConnector is stored and copied into each new job, although the body uses only the
     * two strings.
     */
    public NodeQueryJob(SessionConnector sessionConnector, String nodeAddress, String peerId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionConnector;
        this.$nodeAddress = nodeAddress;
        this.$peerId = peerId;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // The scope argument is not kept; only the connector and the two strings carry over.
        return new NodeQueryJob(this.this$0, this.$nodeAddress, this.$peerId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((NodeQueryJob) i(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p5.d_2.b0(result);
        return WalletChain.signChallenge(this.$nodeAddress, this.$peerId);
    }
}
