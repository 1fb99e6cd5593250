/*
 * Fetches the backend's node index as raw JSON text, turns it into locations, and keeps the last
 * copy in a file under the given directory. The three steps are static companion functions that
 * each take the source, so the file path and the backend client come from one instance while
 * callers reach the functions by name. parse needs no instance at all, and save only writes;
 * nothing here reads the index file back.
 */
package app.vpn.backend

import app.vpn2.IpCategory
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import org.json.JSONObject
import java.io.File

/**
 * The backend's index of Sentinel nodes (GET /v1/nodes) and the files it is cached in: the last
 * index ([indexFile]) and the transports last seen on each node ([nodesFile]).
 */
class NodeIndexSource(
    private val directory: File,
    private val backend: BackendClient = BackendClient(),
) {
    /**
     * A getter, so each read builds a new File. The name is fixed, so every instance over the same
     * directory points at the same file.
     */
    val indexFile: File get() = File(directory, "sentinel_node_index.json")
    val nodesFile: File get() = File(directory, "sentinel_node_transports.json")

    companion object {
        /** The index as the backend sends it. */
        @JvmStatic
        fun fetch(source: NodeIndexSource): String = source.backend.sendRequest("GET", "/v1/nodes", null).toString()

        /**
         * The active nodes of an index, less [excluded]: each with its first remote address, its
         * type as the protocol, its peers, and subscription eligibility when a plan lists it.
         */
        @JvmStatic
        fun parse(index: String, excluded: Set<String>): List<VpnLocation> {
            val root = JSONObject(index)
            val nodes = root.getJSONArray("nodes")
            val fetchedAt = root.optString("generatedAt")
            // mapNotNull drops each rejected position, so the result keeps index order and may be
            // shorter than the array. An index with no "nodes" array throws from getJSONArray
            // instead of giving an empty list.
            return (0 until nodes.length()).mapNotNull { position ->
                val node = nodes.optJSONObject(position) ?: return@mapNotNull null
                val address = node.optString("address")
                // Only the first remote address is kept. A missing array, or one with no first
                // entry, gives the empty string, which the check below rejects.
                val remote = node.optJSONArray("remote_addrs")?.optString(0).orEmpty()
                if (!address.startsWith("sentnode1") || address in excluded || remote.isBlank() ||
                    node.optString("status") != "active"
                ) {
                    return@mapNotNull null
                }
                // The address fills both the id and the node address. Every parsed node starts
                // healthy, with no declared transports and an UNKNOWN hosting type. fetchedAt is
                // the index's generatedAt, shared by all its nodes, and is empty when that field
                // is absent.
                VpnLocation(
                    address,
                    node.optString("city"),
                    node.optString("country"),
                    node.optString("country_code"),
                    address,
                    remote,
                    node.optString("moniker"),
                    protocolOf(node.optString("type")),
                    node.optInt("peers"),
                    (node.optJSONArray("plan_ids")?.length() ?: 0) > 0,
                    true,
                    fetchedAt,
                    node.optString("version"),
                    null,
                    IpCategory.UNKNOWN,
                )
            }
        }

        /** Keeps [index] as the last good index (written whole, then moved into place). */
        @JvmStatic
        fun save(source: NodeIndexSource, index: String) {
            val target = source.indexFile
            target.parentFile?.mkdirs()
            // The temp file sits beside the target, so the rename stays inside one directory. If
            // the rename fails, the text is written straight to the target and the temp file is
            // removed.
            val temp = File(target.parentFile, "${target.name}.tmp")
            temp.writeText(index, Charsets.UTF_8)
            if (!temp.renameTo(target)) {
                target.writeText(index, Charsets.UTF_8)
                temp.delete()
            }
        }

        private fun protocolOf(type: String): VpnProtocol = when (type.lowercase()) {
            "wireguard" -> VpnProtocol.WIREGUARD
            "v2ray" -> VpnProtocol.V2RAY
            "xray" -> VpnProtocol.XRAY
            "openvpn" -> VpnProtocol.OPENVPN
            "amneziawg" -> VpnProtocol.AMNEZIA_WG
            "hysteria2" -> VpnProtocol.HYSTERIA2
            else -> VpnProtocol.UNKNOWN
        }
    }
}
