/*
 * Drives an Xray tunnel by sending start, stop and status intents to V2RayVpnService and turning
 * broadcasts and stored state into VpnConnectionState updates for the listener. configure
 * validates the profile, then launches a start coroutine tied to startDeferred. disconnect cancels
 * that start, asks the service to stop and launches a shutdown coroutine. updateState records
 * every state change, settles startDeferred and stopDeferred, and fires the pending stop callback.
 * All coroutines run in one supervised scope on the main dispatcher, and close cancels that scope.
 */
package vpn.engine

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.vpn.ui.DisposableCallback
import app.vpn2.MultiHopRules
import app.vpn2.VpnConnectionState
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import com.talnorio.veildvpn.vpn.V2RayVpnService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject
import routing.TransportResolver
import java.util.UUID

/**
 * Owned adapter for Xray-core runtimes.
 */
class V2RayVpnController(
    context: Context,
    private val listener: (VpnConnectionState) -> Any?,
    internal val callback: (String) -> Any?
) : VpnEngine {
    override fun getProfiles() = setOf(VpnProtocol.V2RAY, VpnProtocol.XRAY, VpnProtocol.HYSTERIA2)
    internal val appContext = context.applicationContext
    /**
     * Holds the persisted state that seeds the initial value of state.
     */
    internal val stateStore = VpnStateStore(appContext)
    /**
     * Guards only pendingStopCallback.
     */
    private val lock = Any()
    /**
     * SupervisorJob keeps a failing start or shutdown coroutine from cancelling the scope and its
     * other jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val receiver = StateReceiver(this)
    internal var startJob: Job? = null
    private var monitorJob: Job? = null
    /**
     * Completed on CONNECTED or BLOCKED, or failed if DISCONNECTED arrives first.
     */
    internal var startDeferred: CompletableDeferred<Unit>? = null
    private var stopDeferred: CompletableDeferred<Unit>? = null
    /**
     * A fresh random UUID for each configure call, also passed to the start coroutine.
     */
    internal var sessionId: String? = null
    private var pendingStopCallback: DisposableCallback? = null

    @Volatile
    internal var state: VpnConnectionState = when (stateStore.readState()) {
        VpnConnectionState.CONNECTED -> if (isVpnActive(appContext)) VpnConnectionState.CONNECTED else VpnConnectionState.CONNECTING
        VpnConnectionState.BLOCKED -> if (isVpnActive(appContext)) VpnConnectionState.BLOCKED else VpnConnectionState.CONNECTING
        VpnConnectionState.CONNECTING -> VpnConnectionState.CONNECTING
        VpnConnectionState.DISCONNECTING -> VpnConnectionState.DISCONNECTING
        VpnConnectionState.DISCONNECTED -> VpnConnectionState.DISCONNECTED
    }
        private set

    override fun getState() = state

    init {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            appContext,
            receiver,
            IntentFilter().apply {
                addAction("com.talnorio.veildvpn.v2ray.STATE_CHANGED")
                addAction("com.talnorio.veildvpn.v2ray.ERROR")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        queryStatus()
    }

    override fun refreshState() {
        queryStatus()
    }

    @Throws(JSONException::class)
    override fun configure(profile: VpnTunnelProfile) {
        // Stops any shutdown coroutine left by an earlier disconnect before a new start begins.
        monitorJob?.cancel()
        monitorJob = null
        val route = profile.route
        if (route != null) {
            // With a composed route, the entry protocol must be in the TCP-transport or multi-hop
            // set, and the exit side must match the profile's protocol, session and node.
            require((MultiHopRules.tcpTransportProtocols + MultiHopRules.multiHopProtocols).contains(route.entryProtocol)) {
                "The entry adapter is not available in the Xray runtime."
            }
            require(route.exitProtocol == profile.protocol) {
                "The composed route identity is inconsistent."
            }
            require(route.exitSessionId == profile.sessionId && route.exitNodeAddress == profile.nodeAddress) {
                "The composed route identity is inconsistent."
            }
            // Both session ids must be positive and distinct, and the entry address non-blank and
            // different from the exit; entry and exit ids of 7 and 7 fail here.
            require(route.entrySessionId > 0L &&
                    route.exitSessionId > 0L &&
                    route.entrySessionId != route.exitSessionId &&
                    route.entryNodeAddress.isNotBlank() &&
                    route.entryNodeAddress != route.exitNodeAddress
            ) {
                "The composed route identity is inconsistent."
            }
        }
        TransportResolver.resolve(profile.protocol, route != null)
        val rawConfig = profile.configText
        require(rawConfig.isNotBlank()) {
            "${profile.protocol.label} configuration is empty."
        }
        // Parsed only to reject malformed JSON, which throws JSONException; the object is
        // discarded.
        JSONObject(rawConfig)
        // Throws IllegalStateException while an earlier start coroutine is still active.
        check(startJob?.isActive != true) {
            "The VPN engine is already starting."
        }

        val requestId = UUID.randomUUID().toString()
        sessionId = requestId
        startDeferred = CompletableDeferred<Unit>()
        updateState(VpnConnectionState.CONNECTING)

        // The deferred is captured here, so the coroutine keeps this call's deferred even if
        // disconnect later clears startDeferred.
        startJob = startDeferred!!.let { job -> scope.launch { launchVpnJob(profile, job, requestId) } }
    }

    /**
     * The callback is held until updateState reports DISCONNECTED.
     */
    override fun disconnect(onStopped: DisposableCallback) {
        startJob?.cancel()
        startDeferred?.cancel()
        startDeferred = null
        synchronized(lock) {
            pendingStopCallback = onStopped
        }
        updateState(VpnConnectionState.DISCONNECTING)

        val stopResult = runCatching {
            appContext.startService(
                Intent(appContext, V2RayVpnService::class.java).apply {
                    action = "com.talnorio.veildvpn.v2ray.STOP"
                }
            )
        }
        // If the stop intent cannot be sent, stopService stops nothing and no VPN is active,
        // DISCONNECTED is persisted and reported at once.
        if (stopResult.isFailure &&
            !runCatching { appContext.stopService(Intent(appContext, V2RayVpnService::class.java)) }.getOrDefault(false) &&
            !isVpnActive(appContext)
        ) {
            stateStore.writeState(VpnConnectionState.DISCONNECTED)
            updateState(VpnConnectionState.DISCONNECTED)
        }
        monitorJob?.cancel()
        monitorJob = scope.launch { shutdownV2Ray() }
    }

    override fun close() {
        monitorJob?.cancel()
        monitorJob = null
        // After this, launches in the scope no longer run, and the dropped stop callback is never
        // invoked.
        scope.cancel()
        synchronized(lock) {
            pendingStopCallback = null
        }
        // Wrapped because unregistering a receiver that is not registered throws.
        runCatching { appContext.unregisterReceiver(receiver) }
    }

    /**
     * Waits up to 5000 ms for DISCONNECTED, but only when stopService reports that a running
     * service was stopped; otherwise it returns at once. withTimeout throws on expiry.
     */
    internal suspend fun awaitStop() {
        val deferred = CompletableDeferred<Unit>()
        stopDeferred = deferred
        updateState(VpnConnectionState.DISCONNECTING)
        try {
            if (runCatching { appContext.stopService(Intent(appContext, V2RayVpnService::class.java)) }.getOrDefault(false)) {
                withTimeout(5_000) {
                    deferred.await()
                }
            }
        } finally {
            // Clears the field only if no newer awaitStop has replaced it.
            if (stopDeferred == deferred) {
                stopDeferred = null
            }
        }
    }

    /**
     * Deferreds settle before the listener runs, and the stop callback runs after it.
     */
    internal fun updateState(newState: VpnConnectionState) {
        state = newState
        if (newState == VpnConnectionState.CONNECTED || newState == VpnConnectionState.BLOCKED) {
            startDeferred?.complete(Unit)
        }
        if (newState == VpnConnectionState.DISCONNECTED) {
            monitorJob?.cancel()
            monitorJob = null
            stopDeferred?.complete(Unit)
            // A start still pending when DISCONNECTED arrives fails with IllegalStateException.
            startDeferred?.takeIf { !it.isCompleted }?.completeExceptionally(
                IllegalStateException("The VPN process stopped before startup completed.")
            )
        }
        listener(newState)
        if (newState == VpnConnectionState.DISCONNECTED) {
            // Taking and clearing the callback under the lock means a repeated DISCONNECTED calls
            // it only once.
            val callback = synchronized(lock) {
                pendingStopCallback.also { pendingStopCallback = null }
            }
            callback?.a()
        }
    }

    /**
     * Requests a status report from the service. If the request cannot be sent, no start is
     * running and no VPN is active, DISCONNECTED is reported without being persisted.
     */
    internal fun queryStatus() {
        val queryResult = runCatching {
            appContext.startService(
                Intent(appContext, V2RayVpnService::class.java).apply {
                    action = "com.talnorio.veildvpn.v2ray.STATUS"
                }
            )
        }
        if (queryResult.isFailure && startJob?.isActive != true &&
            !isVpnActive(appContext)
        ) {
            updateState(VpnConnectionState.DISCONNECTED)
        }
    }

}
