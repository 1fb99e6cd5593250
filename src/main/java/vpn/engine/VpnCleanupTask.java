/*
 * Each instance runs one fixed step against the service, chosen by the action number given at
 * construction. None of the steps checks a connect generation. Action 0 runs teardown(true) on the
 * current thread and only then posts action 1 to the main handler, so the pending timeout is
 * cancelled after the teardown call has returned.
 */
package vpn.engine;

import android.os.Handler;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

/**
 * Service cleanup steps: action 0 tears down and posts action 1, action 1
 * cancels the pending timeout, the others leave the foreground and stop the
 * service.
 */
public final class VpnCleanupTask implements Runnable {
    public final int action;
    public final V2RayVpnService service;

    public VpnCleanupTask(int i, V2RayVpnService vpnService) {
        action = i;
        service = vpnService;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                V2RayVpnService service = this.service;
                service.teardown(true);
                service.mainHandler.post(new VpnCleanupTask(1, service));
                return;
            }
            case 1: {
                V2RayVpnService service = this.service;
                // The stored timeout is removed from the main handler before the field is cleared,
                // so it cannot fire later; a null field skips only the removal.
                Runnable runnable = service.pendingTimeout;
                if (runnable != null) {
                    Handler handler = service.mainHandler;
                    handler.removeCallbacks(runnable);
                }
                service.pendingTimeout = null;
                return;
            }
            case 2: {
                V2RayVpnService service = this.service;
                service.clearForeground();
                service.stopSelf();
                return;
            }
            // Any action number other than 0 and 1 behaves exactly like action 2, so for example
            // action 7 also clears the foreground and stops the service.
            default: {
                V2RayVpnService service = this.service;
                service.clearForeground();
                service.stopSelf();
                return;
            }
        }
    }
}
