package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sentinel.SentinelClient2;
import app.vpn2.VpnLocation;
import java.util.List;

/**
 * Continuation for resuming VpnViewModel.resolveSession. Its public fields hold that call's
 * values between suspensions.
 */
public final class StateUpdateContinuation extends ContinuationImpl {
    public boolean finished;
    public long startedAt;
    public VpnLocation payment;
    public String challengeToken;
    public byte[] payload;
    public SentinelClient2 pendingSession;
    public Object savedResult;
    public int stateFlags;
    public final VpnViewModel viewModel;

    public StateUpdateContinuation(VpnViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept here before re-entering resolveSession with this continuation.
        savedResult = result;
        // Marks the call as a resumption of the suspended resolveSession
        stateFlags |= Integer.MIN_VALUE;
        VpnViewModel viewModel = this.viewModel;
        List retryDelays = VpnViewModel.RETRY_DELAYS_MS;
        return viewModel.resolveSession(null, null, false, null, null, null, this);
    }
}
