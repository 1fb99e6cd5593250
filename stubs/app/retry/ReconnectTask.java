// Stand-in: Play Billing's reconnect task: the listener hears whether the manager is connected (0 = OK).
package app.retry;

import app.tunnel.BillingManager;
import com.google.android.gms.internal.play_billing.I1_2;

public final class ReconnectTask implements Runnable {
    private final BillingManager manager;
    private final I1_2 listener;

    public ReconnectTask(BillingManager manager, I1_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(-1);
    }
}
