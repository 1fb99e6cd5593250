/*
 * Holds the saved state of a suspended VpnViewModel.startSentinelSession call. The identity,
 * subscription, location, a timestamp, two strings, four longs and a byte array live here while
 * the call is paused.
 */
package app.vpn;

import R3.c_2;
import app.vpn2.ActiveSubscription;
import app.vpn2.VpnLocation;
import app.vpn2.WalletIdentity;
import java.util.List;

public final class StartSessionContinuation extends c_2 {
    public final VpnViewModel service;
    public WalletIdentity identity;
    public ActiveSubscription subscription;
    public VpnLocation location;
    public Long timestamp;
    public String firstText;
    public String secondText;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public long fourthLong;
    public byte[] bytes;
    public Object result;
    public int labelBits;

    public StartSessionContinuation(VpnViewModel service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower label bits and flags this object as a resumption
        // before startSentinelSession runs again with it.
        this.labelBits |= Integer.MIN_VALUE;
        List list = VpnViewModel.RETRY_DELAYS_MS;
        return service.startSentinelSession(null, null, null, null, this);
    }
}
