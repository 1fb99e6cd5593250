/*
 * Wraps NodeListLoader over the index source with nothing excluded. It then rebuilds only those
 * locations whose address is in planNodeAddresses and that are not yet eligible; every other
 * location passes through as the same object.
 */
package app.vpn.backend

import app.sentinel.NodeListLoader
import app.vpn2.VpnLocation

/**
 * The node catalogue the Locations screen lists: the health-checked public node index, with the
 * nodes the subscribed plans include marked as subscription nodes.
 */
class NodeRepository(private val source: NodeIndexSource) {
    suspend fun loadLocations(planNodeAddresses: Set<String>): List<VpnLocation> =
        NodeListLoader(source, emptySet()).load().map { location ->
            if (location.nodeAddress in planNodeAddresses && !location.subscriptionEligible) {
                // A new location with only the eligibility flag set to true; every other field is
                // carried over in constructor order.
                VpnLocation(
                    location.id, location.city, location.country, location.countryCode, location.nodeAddress,
                    location.remoteAddress, location.moniker, location.protocol, location.peerCount, true,
                    location.healthy, location.fetchedAt, location.nodeVersion, location.declaredTransports, location.hostingType,
                )
            } else {
                location
            }
        }
}
