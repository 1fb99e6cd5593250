package app.vpn.backend

import app.sentinel.ApiClient
import app.vpn2.IpCategory
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import java.io.File
import org.json.JSONObject

/**
 * The backend's node index (GET /v1/nodes) and its copies on disk: [indexFile] holds the last index
 * read, [nodesFile] the transports the health refresh probed.
 */
class NodeIndexSource(directory: File) {
    val indexFile = File(directory, "sentinel_node_index.json")
    val nodesFile = File(directory, "sentinel_node_transports.json")

    companion object {
        private val baseUrl = System.getProperty("veildvpn.backend.url", "https://checkout.example").trimEnd('/')

        /** The index as the backend serves it. */
        fun fetch(source: NodeIndexSource): String = ApiClient.sendHttpRequest("$baseUrl/v1/nodes", 12_000, "GET", null)

        /** The active nodes of an index with a connection address, less [excludedNodes]. */
        fun parse(text: String, excludedNodes: Set<String>): List<VpnLocation> {
            val root = JSONObject(text)
            val nodes = root.getJSONArray("nodes")
            val fetchedAt = root.optString("generatedAt")
            return (0 until nodes.length()).mapNotNull { index ->
                val node = nodes.optJSONObject(index) ?: return@mapNotNull null
                val address = node.optString("address")
                val remoteAddress = node.optJSONArray("remote_addrs")?.optString(0).orEmpty()
                if (!address.startsWith("sentnode1") || address in excludedNodes || remoteAddress.isBlank() ||
                    !node.optString("status").equals("active", ignoreCase = true)
                ) {
                    return@mapNotNull null
                }
                val type = node.optString("type").filter(Char::isLetterOrDigit)
                VpnLocation(
                    address, node.optString("city"), node.optString("country"), node.optString("country_code"),
                    address, remoteAddress, node.optString("moniker").ifBlank { address },
                    VpnProtocol.entries.firstOrNull { it.name.replace("_", "").equals(type, ignoreCase = true) } ?: VpnProtocol.UNKNOWN,
                    node.optInt("peers"), (node.optJSONArray("plan_ids")?.length() ?: 0) > 0, true, fetchedAt,
                    node.optString("version"), null,
                    runCatching { IpCategory.valueOf(node.optString("hosting_type")) }.getOrDefault(IpCategory.UNKNOWN),
                )
            }
        }

        /** Keeps [text] as the last good index, replacing the file whole. */
        fun save(source: NodeIndexSource, text: String) {
            val temp = File(source.indexFile.parentFile, source.indexFile.name + ".tmp")
            temp.writeText(text, Charsets.UTF_8)
            if (!temp.renameTo(source.indexFile)) {
                source.indexFile.writeText(text, Charsets.UTF_8)
                temp.delete()
            }
        }
    }
}
