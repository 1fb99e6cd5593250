/*
 * Every action except 2 compares the stored generation with service.requestCounter and does
 * nothing for an older request. Action 2 runs teardown(true) unconditionally and posts action 1
 * with the same generation to the main handler, so the final disconnect steps run after teardown
 * returns. Actions 0 and 1 both end the service but differ: action 0 requires stopping or
 * destroyed and kills the process, while action 1 skips a destroyed service and stops it normally.
 */
package vpn.engine;

import android.os.Handler;

import app.vpn2.VpnConnectionState;
import com.talnorio.veildvpn.vpn.V2RayVpnService;

/**
 * Generation-scoped service task. Action 0 finishes a stop by killing the
 * process, action 1 finishes a disconnect, action 2 tears down and then posts
 * action 1, and any other action blocks traffic when the multi-hop engine has
 * stopped while the tun is still held.
 */
public final class VpnEngineTask implements Runnable {
    public final int generation;
    public final V2RayVpnService service;
    public final int action;

    /**
     * This constructor always creates action 0, the process-kill step.
     */
    public VpnEngineTask(int i, V2RayVpnService v2RayVpnService) {
        this.action = 0;
        this.generation = i;
        this.service = v2RayVpnService;
    }

    public VpnEngineTask(V2RayVpnService v2RayVpnService, int i, int action) {
        this.action = action;
        this.service = v2RayVpnService;
        this.generation = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                V2RayVpnService v2RayVpnService = this.service;
                int current = v2RayVpnService.requestCounter.get();
                boolean z = v2RayVpnService.stopping;
                boolean z2 = v2RayVpnService.destroyed;
                int i = this.generation;
                // Runs only for the current generation while the service is stopping or destroyed.
                if (i == current && (z || z2)) {
                        v2RayVpnService.closeTunFd();
                        V2RayVpnService.tunnelUp = false;
                        V2RayVpnService.connectInProgress = false;
                        v2RayVpnService.stopping = false;
                        v2RayVpnService.setState(VpnConnectionState.DISCONNECTED);
                        v2RayVpnService.clearForeground();
                        // State, flags and foreground are settled first because nothing after
                        // killProcess runs in this process.
                        android.os.Process.killProcess(android.os.Process.myPid());
                }
                return;
            }
            case 1: {
                final V2RayVpnService v2RayVpnService2 = this.service;
                int i2 = this.generation;
                // A destroyed service is skipped.
                if (v2RayVpnService2.requestCounter.get() == i2 && !v2RayVpnService2.destroyed) {
                    v2RayVpnService2.stopping = false;
                    v2RayVpnService2.setState(VpnConnectionState.DISCONNECTED);
                    // The timeout is removed from the main handler before the field is cleared so
                    // it cannot fire after the disconnect.
                    Runnable runnable = v2RayVpnService2.pendingTimeout;
                    if (runnable != null) {
                        Handler handler = v2RayVpnService2.mainHandler;
                        handler.removeCallbacks(runnable);
                    }
                    v2RayVpnService2.pendingTimeout = null;
                    v2RayVpnService2.clearForeground();
                    v2RayVpnService2.stopSelf();
                }
                return;
            }
            case 2: {
                V2RayVpnService v2RayVpnService3 = this.service;
                v2RayVpnService3.teardown(true);
                v2RayVpnService3.mainHandler.post(new VpnEngineTask(v2RayVpnService3, this.generation, 1));
                return;
            }
            default: {
                V2RayVpnService v2RayVpnService4 = this.service;
                int i3 = this.generation;
                // Applies only to the current, active generation still holding tunFd; stopCore
                // keeps that tun and reports traffic as blocked.
                if (!v2RayVpnService4.destroyed && !v2RayVpnService4.stopping
                        && v2RayVpnService4.requestCounter.get() == i3 && v2RayVpnService4.tunFd != null) {
                    v2RayVpnService4.stopCore("The multi-hop engine stopped. Traffic remains blocked until you disconnect.");
                }
                return;
            }
        }
    }
}
