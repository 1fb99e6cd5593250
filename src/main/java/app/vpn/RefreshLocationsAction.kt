/*
 * Collects the node addresses of all crypto plans, loads their locations on the I/O dispatcher,
 * and applies the result in one atomic uiState update. While connected, nodes in use that the
 * remote list lacks are kept. The selection is checked again and eligible subscription locations
 * are recomputed from the merged list. A failure only records an error. In either case a pending
 * reconnect is processed when autoConnect is set.
 */
package app.vpn

import app.subscription.PlanUtils
import app.vpn2.VpnConnectionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Refreshes the public node catalogue, preserving connected fallbacks.
 */
internal suspend fun VpnViewModel.refreshLocationsAction() {
    runCatching {
        // toSet removes addresses shared by several plans before the load.
        val nodeAddresses = uiState.value.cryptoPlans.values
            .flatMap { it.nodeAddresses }
            .toSet()
        withContext(Dispatchers.IO) { nodeRepository2.loadLocations(nodeAddresses as Set<String>) }
    }.onSuccess { remoteNodes ->
        uiState.update { current ->
            val activeIds = listOfNotNull(
                current.connectedLocationId,
                current.connectedMultiHopEntryLocationId,
                current.connectedMultiHopExitLocationId,
            ).toSet()
            // Merging only happens while not disconnected and at least one connected id is
            // present.
            val preserveActiveConnection = current.vpnState != VpnConnectionState.DISCONNECTED &&
                activeIds.isNotEmpty()
            val nextLocations = if (preserveActiveConnection) {
                val returnedIds = remoteNodes.map { node -> node.id }.toHashSet()
                // Only active nodes missing from the remote result are kept, so no id appears
                // twice. With active {a, b} and remote [a, c], the result is [a, c, b], and a uses
                // the fresh remote copy.
                val localActiveNodes = current.locations
                    .filter { node -> node.id in activeIds && node.id !in returnedIds }
                remoteNodes + localActiveNodes
            } else {
                remoteNodes
            }
            // A selection that is no longer in the list falls back to "auto".
            val nextSelectedLocationId = current.selectedLocationId
                .takeIf { it == "auto" || nextLocations.any { node -> node.id == it } }
                ?: "auto"
            val activeSubscriptions = current.activeSubscriptions
            val cryptoPlans = current.cryptoPlans
            // Uses the merged list, so kept connected nodes still count toward eligibility.
            val eligibleWallets = VpnViewModel.filterEligibleWallets(
                subscriptions = activeSubscriptions,
                locations = nextLocations,
                plansBySubscription = PlanUtils.activePlans(activeSubscriptions, cryptoPlans),
            )

            current.copy(
                locations = nextLocations,
                subscriptionLocations = eligibleWallets,
                selectedLocationId = nextSelectedLocationId,
                nodesLoading = false,
                nodesError = null,
                nodesLastUpdatedAt = System.currentTimeMillis(),
            )
        }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // The previous locations stay as they are on failure.
        uiState.update { current ->
            current.copy(
                nodesLoading = false,
                nodesError = error.message ?: "Live Sentinel nodes are unavailable.",
            )
        }
    }

    // Reached after both success and failure, but not after cancellation, which is rethrown.
    if (autoConnect) {
        processPendingReconnect()
    }
}
