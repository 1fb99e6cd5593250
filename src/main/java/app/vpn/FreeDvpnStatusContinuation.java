/*
 * Holds the saved state of a suspended VpnViewModel.awaitFreeDvpnStatus call. It keeps the
 * identity, a holder, a manager, a cutoff time and a live iterator, so a loop over items can
 * continue where it paused.
 */
package app.vpn;

import R3.c_2;
import a4.t_2;
import app.vpn2.WalletIdentity;
import java.util.Iterator;
import java.util.List;

public final class FreeDvpnStatusContinuation extends c_2 {
    public final VpnViewModel service;
    public WalletIdentity identity;
    public t_2 holder;
    public VpnViewModel manager;
    public long cutoffMillis;
    public Iterator iterator;
    public int state;
    public Object result;
    public int labelBits;

    public FreeDvpnStatusContinuation(VpnViewModel service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption before it is handed back to
        // awaitFreeDvpnStatus.
        this.labelBits |= Integer.MIN_VALUE;
        List list = VpnViewModel.RETRY_DELAYS_MS;
        return service.awaitFreeDvpnStatus(null, this);
    }
}
