/*
 * Holds the saved state of a suspended static VpnViewModel.loadPlans call, keeping the item list
 * and a key between steps.
 */
package app.vpn;

import R3.c_2;
import java.util.List;

public final class LoadPlansContinuation extends c_2 {
    public final VpnViewModel service;
    public List items;
    public String key;
    public Object result;
    public int labelBits;

    public LoadPlansContinuation(VpnViewModel service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit marks this re-entry into loadPlans as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return VpnViewModel.loadPlans(service, null, null, this);
    }
}
