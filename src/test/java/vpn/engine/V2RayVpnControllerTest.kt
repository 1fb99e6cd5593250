/*
 * Robolectric tests for V2RayVpnController alone and inside VpnEngineManager, running the real
 * V2RayVpnService under a shadow VPN builder and recording every state and message the controller
 * reports. deliver plays the system's part: it hands each started-service intent to a single
 * ServiceController and destroys that controller once the service stops itself. await repeats
 * deliver, drains the main looper and polls a condition until it holds. Static fields on
 * V2RayVpnService and the StartGate semaphore outlive a single test, so tearDown puts them back
 * after every test.
 */
package vpn.engine

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.vpn2.VpnConnectionState
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import com.talnorio.veildvpn.vpn.V2RayVpnService
import host.ShadowVpnServiceBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class V2RayVpnControllerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Every state and message the controller's callbacks report, in order; a test reads them only
     * after await has let the service run.
     */
    private val states = mutableListOf<VpnConnectionState>()
    private val messages = mutableListOf<String>()
    private var service: ServiceController<V2RayVpnService>? = null

    private val config = """{"inbounds":[{"tag":"tun","protocol":"tun","settings":{"MTU":1500}}],
        "outbounds":[{"tag":"sentinel","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":8443}]}},
        {"tag":"direct","protocol":"freedom"}]}"""

    @Before
    fun setUp() = ShadowVpnService.setPrepareResult(null)

    @After
    fun tearDown() {
        V2RayVpnService.state = VpnConnectionState.DISCONNECTED
        V2RayVpnService.tunnelUp = false
        V2RayVpnService.connectInProgress = false
        // Draining and then releasing leaves the StartGate semaphore with exactly one permit,
        // whatever state the test left it in.
        StartGate.lock.drainPermits()
        StartGate.lock.release()
    }

    /** Plays Android: hands each service intent the app sent to the service, then lets it work. */
    private fun deliver() {
        val shadowApp = shadowOf(app)
        while (true) {
            val running = service
            // A service that stopped itself is destroyed and dropped, so the next intent builds a
            // fresh one, as Android would.
            if (running != null && shadowOf(running.get()).isStoppedBySelf) {
                running.destroy()
                service = null
            }
            val intent: Intent = shadowApp.nextStartedService ?: break
            // The first intent creates the service; later intents reuse it and only run
            // onStartCommand again, always with start id 1.
            service = (service ?: Robolectric.buildService(V2RayVpnService::class.java, intent).create())
                .withIntent(intent).startCommand(0, 1)
        }
    }

    private fun await(done: () -> Boolean) {
        // Up to 500 rounds with 10 ms sleeps, roughly five seconds, before the final assert fails
        // the test.
        repeat(500) {
            deliver()
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun managerStartsAndStopsTheTunnelThroughTheService() {
        val manager = VpnEngineManager(
            listOf(V2RayVpnController(app, { states += it }, { messages += it })),
            { _: Any? -> }, { it: Any? -> messages += it as String },
        )
        val engine = manager.enginesByProfile[VpnProtocol.V2RAY] as V2RayVpnController
        // The engine must settle in DISCONNECTED before it is made active and configured.
        await { engine.state == VpnConnectionState.DISCONNECTED }
        manager.activeEngine = engine
        // A non-blank config starts the service, and deliver carries it on to CONNECTED, passing
        // through CONNECTING.
        engine.configure(VpnTunnelProfile(VpnProtocol.V2RAY, 7L, "sentnode1x", "Berlin", "127.0.0.1:8443", config, null))
        await { engine.state == VpnConnectionState.CONNECTED }
        assertEquals(VpnConnectionState.CONNECTED, manager.computeState())
        assertTrue(states.containsAll(listOf(VpnConnectionState.CONNECTING, VpnConnectionState.CONNECTED)))
        // A blank config is refused before anything starts.
        assertThrows(IllegalArgumentException::class.java) {
            engine.configure(VpnTunnelProfile(VpnProtocol.V2RAY, 7L, "n", "n", "r", " ", null))
        }

        // Stopping through the manager must end with DISCONNECTED as the last recorded state,
        // clear activeEngine, and report no message along the way.
        manager.stop()
        await { engine.state == VpnConnectionState.DISCONNECTED }
        assertNull(manager.activeEngine)
        assertEquals(VpnConnectionState.DISCONNECTED, states.last())
        assertTrue(messages.isEmpty())
    }

    @Test
    fun serviceErrorReachesTheCallback() {
        val engine = V2RayVpnController(app, { states += it }, { messages += it })
        // configure accepts this config without throwing, because it is not blank; the missing
        // inbound is found later by the service and comes back through the message callback.
        engine.configure(VpnTunnelProfile(VpnProtocol.V2RAY, 7L, "sentnode1x", "Berlin", "r", """{"outbounds":[]}""", null))
        await { messages.isNotEmpty() }
        assertEquals("V2Ray configuration has no inbound.", messages.first())
    }
}
