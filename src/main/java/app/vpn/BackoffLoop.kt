package app.vpn

import kotlinx.coroutines.delay

/**
 * Re-runs [VpnViewModel.startEndpointFetch] after growing delays for as long as
 * [VpnViewModel.lastConnectTime] stays the same.
 */
internal class BackoffLoop(private val store: VpnViewModel) {
    suspend fun run() {
        val startTime = store.lastConnectTime ?: return
        // The first try runs at once, then up to seven retries wait 80.5 s in total.
        for (delayMs in listOf(0L, 1500L, 3000L, 5000L, 8000L, 13000L, 20000L, 30000L)) {
            if (delayMs > 0) delay(delayMs)
            // Waits for each fetch to finish. When no job is returned, it moves on at once.
            store.startEndpointFetch()?.join()
            // Stop once lastConnectTime was cleared or replaced by a newer connect.
            if (store.lastConnectTime != startTime) return
        }
    }
}
