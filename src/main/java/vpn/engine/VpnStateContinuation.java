/*
 * Keeps the locals of one suspended retryOnBadProcess call; l stores the resumed result, sets the
 * top bit of resultFlags and calls that function again with this object.
 */
package vpn.engine;

/** Continuation state of the suspending call in TunnelHelpers. */
public final class VpnStateContinuation extends R3.c_2 {

    public Z3.e_2 job;

    public Z3.a_2 step;

    public int index;

    public int collector;

    public Object result;

    public int resultFlags;

    public VpnStateContinuation(P3.d_2 $completion) {
        super($completion);
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.resultFlags |= 0x80000000;
        Object objIndex = VpnLaunchJobKt.retryOnBadProcess(null, null, this);
        return objIndex;
    }
}
