/*
 * Routes work across a fixed list of engines, each protocol mapped to exactly one engine, and
 * merges their states into one value for stateSink. stop picks an engine under lock, bumps
 * sequence, disconnects outside the lock and reports state or errors through the two sinks. The
 * sequence number lets a stop clear activeEngine only when no later stop has started.
 */
package vpn.engine;

import kotlin.jvm.functions.Function1;
import app.vpn.ui.DisposableCallback;
import app.vpn2.VpnConnectionState;
import app.vpn2.VpnProtocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VpnEngineManager {
    public final Function1 errorSink;
    /**
     * Starts as the first engine reporting CONNECTED at construction, or null; stop reads and
     * clears it only while holding lock.
     */
    public VpnEngine activeEngine;
    public final N3.e_2 enginesByProfile;
    public final List engines;
    public final Function1 stateSink;
    /**
     * Incremented by each stop under lock; the value at that moment is passed to the disconnect
     * callback and compared before clearing activeEngine.
     */
    public long sequence;
    public final Object lock;

    public VpnEngineManager(List engines, Function1 stateSink, Function1 errorSink) {
        this.stateSink = stateSink;
        this.errorSink = errorSink;
        this.engines = M3.p_2.k0(engines);
        N3.e_2 mutableMap = new N3.e_2();
        for (VpnEngine next : (List<VpnEngine>) this.engines) {
            for (VpnProtocol vpnProtocol : (Set<VpnProtocol>) next.getProfiles()) {
                // A protocol claimed by two engines aborts construction with a message naming its
                // label.
                if (mutableMap.put(vpnProtocol, next) != null) {
                    throw new IllegalArgumentException("Multiple VPN engines handle " + vpnProtocol.label + ".");
                }
            }
        }
        enginesByProfile = mutableMap.b();
        lock = new Object();
        VpnEngine connected = null;
        for (VpnEngine vpnEngine : (List<VpnEngine>) this.engines) {
            if (vpnEngine.getState() == VpnConnectionState.CONNECTED) {
                connected = vpnEngine;
                break;
            }
        }
        activeEngine = connected;
    }

    /**
     * Precedence is BLOCKED, then CONNECTED, CONNECTING, DISCONNECTING, DISCONNECTED: states
     * {CONNECTED, BLOCKED} yield BLOCKED, {DISCONNECTING, CONNECTING} yield CONNECTING, and an
     * empty engine list yields DISCONNECTED.
     */
    public final VpnConnectionState computeState() {
        List mutableList = new ArrayList(M3.q_2.e0(this.engines));
        Iterator iterator = this.engines.iterator();
        while (iterator.hasNext()) {
            mutableList.add(((VpnEngine) iterator.next()).getState());
        }
        if (mutableList.contains(VpnConnectionState.BLOCKED)) {
            return VpnConnectionState.BLOCKED;
        }
        if (mutableList.contains(VpnConnectionState.CONNECTED)) {
            return VpnConnectionState.CONNECTED;
        }
        if (mutableList.contains(VpnConnectionState.CONNECTING)) {
            return VpnConnectionState.CONNECTING;
        }
        if (mutableList.contains(VpnConnectionState.DISCONNECTING)) {
            return VpnConnectionState.DISCONNECTING;
        }
        return VpnConnectionState.DISCONNECTED;
    }

    public final void stop() {
        long stopSequence;
        VpnEngine vpnEngine;
        synchronized (this.lock) {
            VpnEngine vpnEngine2 = this.activeEngine;
            boolean noActiveEngine = vpnEngine2 == null;
            // Without an active engine, the first engine in list order that is not DISCONNECTED is
            // stopped instead.
            if (noActiveEngine) {
                for (Object obj : this.engines) {
                    if (((VpnEngine) obj).getState() != VpnConnectionState.DISCONNECTED) {
                        vpnEngine2 = (VpnEngine) obj;
                        break;
                    }
                }
            }
            // Taken inside the lock so the sequence number and the chosen engine belong to the
            // same stop request.
            this.sequence++;
            stopSequence = this.sequence;
            vpnEngine = vpnEngine2;
        }
        // A non-disconnected engine gets disconnect with a callback holding this stop's sequence
        // and engine, and stop returns without clearing activeEngine or reporting DISCONNECTED.
        if (vpnEngine != null) {
            if (vpnEngine.getState() != VpnConnectionState.DISCONNECTED) {
                Object result;
                try {
                    vpnEngine.disconnect(new DisposableCallback(this, stopSequence, vpnEngine, 1));
                    result = L3.n_2.a;
                } catch (Throwable th) {
                    result = p5.d_2.p(th);
                }
                Throwable failure = L3.j.a(result);
                // A non-null Throwable from the outcome check reports the merged state and then
                // the failure message, or a default text when the message is null.
                if (failure != null) {
                    this.stateSink.invoke(computeState());
                    Function1 vpnActionHandler = this.errorSink;
                    String message = failure.getMessage();
                    if (message == null) {
                        message = "Unable to stop the VPN tunnel.";
                    }
                    vpnActionHandler.invoke(message);
                    return;
                }
                return;
            }
        }
        // Reached when no engine was found or the chosen engine already reports DISCONNECTED.
        synchronized (this.lock) {
            // Only clear the engine if no newer stop request started meanwhile.
            if (stopSequence == this.sequence) {
                this.activeEngine = null;
            }
        }
        this.stateSink.invoke(VpnConnectionState.DISCONNECTED);
    }
}
