/*
 * Guards a listener call behind two price checks and an approval flag. Each check passes the
 * current status value to TxHelper.udvpnAmount with one of the two prices, and it goes on only
 * when both give non-null. If the approval state already reads true, the node state and the status
 * are forwarded to the listener; otherwise the approval state is only set to true. In every case
 * the unit object is returned.
 */
package app.vpn.ui;

import app.sentinel.SentinelPrice;
import app.sentinel.TxHelper;
import app.vpn2.MeteringUnit;

public final class ConnectionCheckAction implements Z3.a_2 {
    public final SentinelPrice firstSource;
    public final SentinelPrice secondSource;
    public final Z3.e_2 listener;
    public final R.c0_2 status;
    public final R.Y_2 approved;
    public final R.Y_2 nodeState;

    public ConnectionCheckAction(SentinelPrice firstSource, SentinelPrice secondSource, Z3.e_2 listener, R.c0_2 status, R.Y_2 approved, R.Y_2 nodeState) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.listener = listener;
        this.status = status;
        this.approved = approved;
        this.nodeState = nodeState;
    }

    @Override
    public final Object a() {
        R.c0_2 currentStatus = this.status;
        int current = currentStatus.g();
        if (TxHelper.udvpnAmount(this.firstSource, current) != null) {
            // Status is read again rather than reusing current, so the second check sees any
            // change made since the first read.
            current = currentStatus.g();
            if (TxHelper.udvpnAmount(this.secondSource, current) != null) {
                R.Y_2 approvedState = this.approved;
                if (ClaimScreens.readBoolean(approvedState)) {
                    this.listener.f((MeteringUnit) this.nodeState.getValue(), Integer.valueOf(currentStatus.g()));
                } else {
                    approvedState.setValue(Boolean.TRUE);
                }
            }
        }
        return L3.n_2.a;
    }
}
