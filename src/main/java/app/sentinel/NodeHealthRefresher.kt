/*
 * Probes V2Ray and Xray nodes and keeps a per-address transport cache in store.nodesFile. refresh
 * loads the cache first so each probeNode call can consult it, then rewrites the cache and merges
 * the results back into the full list in its original order. Failures while reading or writing the
 * cache are swallowed.
 */
package app.sentinel

import app.vpn.backend.NodeIndexSource
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONArray
import org.json.JSONObject

/** Probes the supported V2Ray and Xray nodes concurrently, reusing transports cached within the last 10 minutes, and persists the results. */
class NodeHealthRefresher(
    private val store: NodeIndexSource,
    private val nodes: List<VpnLocation>
) {
    suspend fun refresh(scope: CoroutineScope): List<VpnLocation> {
        // Captured once, so the cache age check and the observedAt stamped on every saved entry
        // share one clock reading.
        val observedAt = System.currentTimeMillis()
        val cached = loadCachedNodes(observedAt)

        val health = nodes.filter {
            // Nodes of other protocols or unsupported versions are never probed, so they get no
            // key in probed.
            it.protocol in setOf(VpnProtocol.V2RAY, VpnProtocol.XRAY) && ProtocolTables.isSupportedVersion(it.nodeVersion)
        }

        // One pool of 32 permits, shared by every probe coroutine through probeNode.
        val limit = Semaphore(32)

        val probed = health.map { location ->
            scope.async(Dispatchers.IO) { probeNode(cached, location, limit, store) }
        }.awaitAll().toMap()

        saveCachedNodes(probed, observedAt)

        // The lookup yields null for V2Ray/Xray nodes that were filtered out above.
        return nodes.map { location ->
            if (location.protocol !in setOf(VpnProtocol.V2RAY, VpnProtocol.XRAY)) {
                location
            } else {
                VpnLocation.copy(location, null, probed[location.nodeAddress], 0x2100)
            }
        }
    }

    private fun loadCachedNodes(now: Long): Map<String, CachedNodeTransports> {
        val file = store.nodesFile

        // Any parse or IO failure becomes an empty cache instead of failing the refresh.
        return runCatching {
            if (!file.isFile) {
                return emptyMap()
            }

            val nodes = JSONObject(file.readText()).optJSONObject("nodes") ?: return emptyMap()

            buildMap {
                val keys = nodes.keys()

                while (keys.hasNext()) {
                    val address = keys.next()
                    val entry = nodes.optJSONObject(address) ?: continue
                    // A missing observedAt defaults to 0, which makes the age far larger than
                    // 600,000 ms, so the entry is skipped.
                    val observedAt = entry.optLong("observedAt", 0L)
                    val age = now - observedAt

                    // Entries older than 10 minutes (or from the future) are ignored.
                    if (age !in 0L..600_000L) {
                        continue
                    }

                    val values = entry.optJSONArray("transports") ?: continue

                    val transports = buildSet {
                        for (index in 0 until values.length()) {
                            // Each raw value is normalized against the V2Ray transport table, and
                            // values that normalize to null are dropped.
                            ProtocolTables.normalizeTransport(values.opt(index), ProtocolTables.v2rayTransports as Map<*, *>)
                                ?.let { add(it) }
                        }
                    }

                    put(address, CachedNodeTransports(transports, observedAt))
                }
            }
        }.getOrDefault(emptyMap())
    }

    private fun saveCachedNodes(nodes: Map<String, Set<String>?>, observedAt: Long) {
        runCatching {
            val entries = JSONObject()

            // Null results are omitted, and the file is rebuilt from this map alone, so addresses
            // not probed in this round drop out of the cache.
            nodes.forEach { (address, transports) ->
                val value = transports ?: return@forEach

                entries.put(
                    address,
                    JSONObject()
                        .put("observedAt", observedAt)
                        .put("transports", JSONArray(value.toList()))
                )
            }

            val target = store.nodesFile
            val temp = File(target.parentFile, "${target.name}.tmp")
            val content = JSONObject().put("nodes", entries).toString()

            temp.writeText(content, Charsets.UTF_8)

            // If the rename fails, the content is copied over the target and the temp file is
            // removed.
            if (!temp.renameTo(target)) {
                target.writeText(temp.readText(), Charsets.UTF_8)
                temp.delete()
            }
        }
    }
}
