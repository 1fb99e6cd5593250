/*
 * Loads nodes from the live index, health-checks them, and saves the index only after the refresh
 * returns. An exception anywhere on that path, including inside refresh, switches to the saved
 * index file.
 */
package app.sentinel

import app.vpn.backend.NodeIndexSource
import app.vpn2.VpnLocation
import kotlinx.coroutines.coroutineScope

/**
 * Fetches and health-checks Sentinel nodes. When the live index fails, it falls back to the index
 * cached within the last 10 minutes.
 */
class NodeListLoader(
    private val store: NodeIndexSource,
    private val excludedNodes: Set<String>
) {
    suspend fun load(): List<VpnLocation> {
        try {
            val indexUrl = NodeIndexSource.fetch(store)

            val freshNodes = NodeIndexSource.parse(indexUrl, excludedNodes)

            // Thrown so that an empty result takes the same fallback path as a fetch failure.
            if (freshNodes.isEmpty()) {
                throw IllegalStateException("The Sentinel node index returned no healthy VPN nodes.")
            }

            val nodes = coroutineScope {
                NodeHealthRefresher(store, freshNodes).refresh(this)
            }

            NodeIndexSource.save(store, indexUrl)

            return nodes
        } catch (exception: Exception) {
            // Used only if the file was modified at most 600,000 ms ago and parses to a non-empty
            // list; otherwise the live failure is rethrown as the cause.
            val cachedNodes = store.indexFile
                .takeIf { it.isFile && System.currentTimeMillis() - it.lastModified() <= 600_000L }
                ?.let { file ->
                    runCatching { NodeIndexSource.parse(file.readText(), excludedNodes).takeIf { it.isNotEmpty() } }
                        .getOrNull()
                }
                ?: throw IllegalStateException("Live Sentinel nodes are temporarily unavailable.", exception)

            return coroutineScope {
                NodeHealthRefresher(store, cachedNodes).refresh(this)
            }
        }
    }
}
