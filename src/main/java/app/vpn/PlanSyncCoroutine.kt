/*
 * Refreshes the crypto plan subscriptions for one wallet and merges them into hierarchyState. The
 * runCatching block loads subscription records, keeps the latest record per plan, fills in plan
 * details from cache or a SentinelPlanQuery, and packs the result into a
 * CryptoSubscriptionRefreshResult. If the wallet is still current, the success path stamps
 * refreshStamps, settles the pending plan, cancels payment and activation jobs when a plan from
 * PlanUtils.freePlanIds is on chain, and rewrites state in one update. On failure the checked flag
 * stays false.
 */
package app.vpn

import app.subscription.PlanUtils
import app.sentinel.SentinelPlanDetails
import app.sentinel.SentinelPlanQuery
import app.sentinel.SentinelSubscription
import app.sentinel.SubscriptionLoader
import app.vpn2.ActiveSubscription
import app.vpn2.PaymentMethod
import app.vpn2.WalletIdentity
import java.time.Instant
import kotlinx.coroutines.flow.update

internal suspend fun VpnViewModel.syncPlans(wallet: WalletIdentity) {
    // The checked flag is cleared first so observers see the status as unchecked until this sync
    // ends. Only the success path sets it back to true.
    hierarchyState.update { it.copy(listedSubscriptionStatusChecked = false) }
    // The pending id is captured once, so the whole sync compares against the same value even if
    // pendingPlanId changes while this suspends.
    val pendingId = pendingPlanId
    val outcome = runCatching {
        val records = SubscriptionLoader(wallet.sentinelAddress, subscriptionClient).load()
        val snapshot = hierarchyState.value
        val cachedDetails = snapshot.cryptoPlans
        val planOptions = snapshot.plans
        val knownIds = PlanUtils.freePlanIds(planOptions)
        // These are plan ids whose detail query threw. They are used later to keep existing crypto
        // entries instead of dropping them.
        val failedPlanIds = HashSet<Long>()
        // Only the record with the latest expiry is kept for each plan.
        val latestPerPlan = (PlanUtils.recordsForPlans(records, planOptions, pendingId) as List<SentinelSubscription>)
            .groupBy { it.planId }
            .mapNotNull { (_, group) -> group.maxByOrNull { it.inactiveAtMillis } }
            .sortedBy { it.planId != pendingId }
        // The sortedBy above puts the pending plan first, because false sorts before true. A
        // record whose details are neither cached nor fetchable is dropped here, so a plan can be
        // in chainPlanIds without being in entries.
        val entries = latestPerPlan.mapNotNull { record ->
            val details = cachedDetails[record.planId]
                ?: runCatching {
                    SentinelPlanQuery(record.planId, "sentprov1exampleprovider0000000000000000000000", connectionManager2, null).invokeSuspend(Unit) as SentinelPlanDetails
                }
                    .onFailure { failedPlanIds.add(record.planId) }
                    .getOrNull()
            details?.let { record to it }
        }
        val chainPlanIds = latestPerPlan.mapTo(HashSet()) { it.planId }
        val hasActivePlan = chainPlanIds.any { it in knownIds }
        // Picks the latest expiry among plans in knownIds. A value of 0L or below becomes null, so
        // freeDvpnClaimNextEligibleAt keeps its old value.
        val latestExpiryMs = latestPerPlan.filter { it.planId in knownIds }
            .maxByOrNull { it.inactiveAtMillis }
            ?.inactiveAtMillis
            ?.takeIf { it > 0L }
        CryptoSubscriptionRefreshResult(entries, chainPlanIds, failedPlanIds, hasActivePlan, latestExpiryMs)
    }

    outcome.onSuccess { refresh ->
        // Ignore results for a wallet that is no longer the current one.
        if (hierarchyState.value.wallet?.sentinelAddress != wallet.sentinelAddress) return@onSuccess
        refreshStamps = refreshStamps.withWalletAddress(wallet.sentinelAddress)
            .copy(subscriptionsVerifiedAt = System.currentTimeMillis())
        val chainPlanIds = refresh.activePlanIds
        // Once the pending plan shows up on chain, a deadline of 0 ends the waiting window.
        // pendingPlanId is cleared only if it still equals the captured id.
        if (pendingId != null && pendingId in chainPlanIds) {
            pendingPlanDeadlineMs = 0L
            if (pendingPlanId == pendingId) pendingPlanId = null
        }
        val hasActivePlan = refresh.hasActiveFreeDvpn
        if (hasActivePlan) {
            paymentWatcher.cancelAllJobs()
            activationJob?.cancel(null)
        }
        hierarchyState.update { state ->
            val knownIds = PlanUtils.freePlanIds(state.plans)
            val awaitingPlan = System.currentTimeMillis() < pendingPlanDeadlineMs
            val phase = state.freeDvpnClaimStage
            val subscriptions = state.activeSubscriptions
            // This is true only when the stage is CONFIRMED and some listed free crypto plan has
            // not yet expired.
            val hasLiveKnownPlan = phase == ConnectionPhase.CONFIRMED && subscriptions.any {
                PlanUtils.isFreeCryptoPlan(it, knownIds) && it.expiresAt > System.currentTimeMillis()
            }
            val pendingStillListed = awaitingPlan && pendingId != null && pendingId !in chainPlanIds &&
                subscriptions.any { it.sentinelPlanId.toLongOrNull() == pendingId }
            // The right operand of + wins, so freshly fetched details replace cached ones with the
            // same id.
            val fetchedDetails = refresh.resolved.associateBy({ it.second.id }, { it.second })
            val mergedDetails = state.cryptoPlans + fetchedDetails
            val fresh = refresh.resolved.map { (record, _) ->
                val option = state.plans.firstOrNull { it.sentinelPlanId == record.planId.toString() }
                // When no plan option matches the record's plan id, a synthetic id and title are
                // built from it.
                ActiveSubscription(
                    option?.id ?: "sentinel-${record.planId}",
                    option?.title ?: "Acme plan #${record.planId}",
                    record.inactiveAtMillis,
                    PaymentMethod.CRYPTO,
                    record.planId.toString(),
                    record.id,
                )
            }
            val freshPlanIds = fresh.mapNotNullTo(HashSet()) { it.sentinelPlanId.toLongOrNull() }
            // Crypto entries missing from this sync are kept only while they may still be valid.
            val retained = subscriptions.filter { subscription ->
                if (subscription.paymentMethod != PaymentMethod.CRYPTO) return@filter false
                val planId = subscription.sentinelPlanId.toLongOrNull() ?: return@filter false
                // A crypto entry missing from this sync survives for three reasons: its plan is on
                // chain but its details failed, it is the pending plan within the deadline, or it
                // is a free plan while a live one is confirmed.
                planId !in freshPlanIds && (
                    (planId in chainPlanIds && planId in refresh.failedPlanIds) ||
                        (awaitingPlan && planId == pendingId) ||
                        (hasLiveKnownPlan && planId in knownIds)
                    )
            }
            val others = subscriptions.filter { it.paymentMethod != PaymentMethod.CRYPTO }
            // The merged list is sorted by descending expiry, so the latest-expiring entry comes
            // first.
            val merged = (fresh + retained + others)
                .sortedWith { first, second -> second.expiresAt.compareTo(first.expiresAt) }
            val latestExpiryMs = refresh.freeDvpnExpiresAt
            // An active plan with a positive expiry shows the expiry text. Otherwise the existing
            // message is kept while awaiting under CONFIRMED or when the stage is not CONFIRMED;
            // any other case clears it.
            val statusMessage = when {
                hasActivePlan && latestExpiryMs != null -> VpnViewModel.planExpiryMessage(latestExpiryMs)
                hasActivePlan -> "Plan active on Sentinel."
                awaitingPlan && phase == ConnectionPhase.CONFIRMED || phase != ConnectionPhase.CONFIRMED ->
                    state.message
                else -> null
            }
            state.copy(
                activeSubscriptions = merged,
                listedSubscriptionStatusChecked = true,
                hasActiveListedSubscription = chainPlanIds.isNotEmpty() || pendingStillListed,
                cryptoPlans = mergedDetails,
                freeDvpnClaimStage = when {
                    // Because && binds tighter than ||, CONFIRMED holds on an active plan or while
                    // awaiting. A CONFIRMED stage that has neither drops to IDLE.
                    hasActivePlan || awaitingPlan && phase == ConnectionPhase.CONFIRMED -> ConnectionPhase.CONFIRMED
                    phase == ConnectionPhase.CONFIRMED -> ConnectionPhase.IDLE
                    else -> phase
                },
                message = statusMessage,
                freeDvpnClaimNextEligibleAt = latestExpiryMs?.let { Instant.ofEpochMilli(it).toString() } ?: state.freeDvpnClaimNextEligibleAt,
                selectedPlanId = VpnViewModel.resolvePlanSelection(
                    merged, state.selectedPlanId, PlanUtils.activePlans(merged, mergedDetails),
                ),
            )
        }
        // The hook runs only when at least one plan was found on chain.
        if (chainPlanIds.isNotEmpty()) onChainPlansChanged()
    }
    outcome.onFailure {
        hierarchyState.update { it.copy(listedSubscriptionStatusChecked = false) }
    }
}
