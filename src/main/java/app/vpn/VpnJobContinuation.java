/*
 * Keeps the working values of VpnViewModel.connect between suspensions and re-enters connect with
 * itself when the coroutine resumes. Its fields carry values that connect needs after a pause,
 * such as the route, location, billing and routing choices. The label field tracks where to
 * resume.
 */
package app.vpn;

import java.io.Serializable;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.vpn2.BillingModel;
import app.vpn2.MultiHopRoute;
import app.vpn2.RoutingMode;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;

// Suspension state of VpnViewModel.connect.
public final class VpnJobContinuation extends ContinuationImpl {
    public int index;
    public long longValue;
    public Object result;
    public int label;
    public VeilDvpnUiState uiState;
    public MultiHopRoute route;
    public VpnViewModel manager;
    public VpnLocation location;
    public Object value;
    public Serializable detail;
    public String text;
    public BillingModel billingModel;
    public RoutingMode routingMode;
    public VpnProtocol protocol;
    public boolean firstFlag;
    public boolean secondFlag;
    public int count;
    public final VpnViewModel owner;

    public VpnJobContinuation(VpnViewModel multiHopManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiHopManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is stored first so it is in place when connect runs. The sign bit of
        // label is then set, while its lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        List list = VpnViewModel.RETRY_DELAYS_MS;
        return this.owner.connect(this);
    }
}
