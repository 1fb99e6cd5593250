/*
 * Keeps the working values of VpnViewModel.connectMultiHop between suspensions and calls
 * connectMultiHop again with itself on resume. The fields carry the locations, route, wallet
 * identity and a shared ObjectRef that the multi-hop steps need after a pause. The result and
 * label fields hold the resume value and the step.
 */
package app.vpn;

import app.vpn2.MultiHopRoute;
import app.vpn2.VpnLocation;
import app.vpn2.WalletIdentity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;

import java.util.List;

// Suspension state of VpnViewModel.connectMultiHop.
public final class VpnStateContinuation extends ContinuationImpl {
    public boolean flag;
    public int count;
    public Object result;
    public int label;
    public VeilDvpnUiState uiState;
    public VpnLocation firstLocation;
    public VpnLocation secondLocation;
    public MultiHopRoute route;
    public WalletIdentity walletIdentity;
    public VpnViewModel firstManager;
    public VpnLocation thirdLocation;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public VpnLocation fourthLocation;
    public VpnViewModel secondManager;
    public Ref.ObjectRef ref;
    public final VpnViewModel owner;

    public VpnStateContinuation(VpnViewModel multiHopManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiHopManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is stored first, then the sign bit of label is set before re-entry,
        // while its lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        List list = VpnViewModel.RETRY_DELAYS_MS;
        return this.owner.connectMultiHop(this);
    }
}
