package vpn.engine;

import androidx.appcompat.widget.ActionBarContextView;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

import libv2ray.CoreCallbackHandler;

import w1.L;

/**
 * Callback shared by the V2Ray core, whose shutdown is reported to the owning
 * service, and an ActionBarContextView visibility animation.
 */
public final class V2RayCallbackHandler implements CoreCallbackHandler, L {
    /**
     * owner is the service for core callbacks and the view for animation callbacks. generation and
     * cancelled change meaning with it.
     */
    public int generation;
    public Object owner;
    public boolean cancelled;

    @Override // libv2ray.CoreCallbackHandler
    public long onEmitStatus(long code, String message) {
        return 0L;
    }

    @Override // w1.L
    public void b() {
        this.cancelled = true;
    }

    @Override // libv2ray.CoreCallbackHandler
    public long shutdown() {
        V2RayVpnService owner2 = (V2RayVpnService) this.owner;
        // Core shutdown is handed to the main handler. Here cancelled holds the multi-hop flag.
        owner2.mainHandler.post(new VpnEngineExitTask(owner2, this.generation, this.cancelled));
        return 0L;
    }

    @Override // libv2ray.CoreCallbackHandler
    public long startup() {
        return 0L;
    }

    @Override // w1.L
    public void a() {
        // The end step runs only if c() has not been followed by b() setting cancelled.
        if (!this.cancelled) {
                ((ActionBarContextView) this.owner).p = null;
                ActionBarContextView.b((ActionBarContextView) this.owner, this.generation);
        }
    }

    @Override // w1.L
    public void c() {
        ActionBarContextView.a((ActionBarContextView) this.owner);
        this.cancelled = false;
    }
}
