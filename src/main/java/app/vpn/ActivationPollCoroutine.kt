/*
 * Polls the backend for a free-token claim and writes each result into the view model's UI state.
 * A confirmed or failed claim goes to handleActivationEvent, and a claim that no longer exists
 * restores the free state. Repeated fetch errors or running out of attempts set the ERROR phase
 * with a message.
 */
package app.vpn

import app.sentinel.ClaimStatus
import app.sentinel.VpnStateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VpnViewModel.pollActivation(claimId: String) {
    var missCount = 0
    // Checks the claim up to 80 times, 1.5 s apart; three failed checks in a row end the polling.
    repeat(80) {
        delay(1500)
        val result = runCatching { withContext(Dispatchers.IO) { apiClient.fetchClaim(claimId) } }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            // A missing claim ends polling at once without counting as a failed check.
            if (failure is VpnStateException && failure.code == "CLAIM_NOT_FOUND") {
                restoreFreeDvpn()
                return
            }
            missCount++
            if (missCount >= 3) {
                _uiState.update {
                    it.copy(
                        freeDvpnClaimStage = ConnectionPhase.ERROR,
                        freeDvpnClaimMessage = failure.message
                            ?: "The activation status could not be checked. Try again shortly."
                    )
                }
                return
            }
            return@repeat
        }
        // A successful fetch resets the count, so only consecutive failures end polling.
        missCount = 0
        val claim = result.getOrThrow()
        if (claim.status == ClaimStatus.CONFIRMED || claim.status == ClaimStatus.FAILED) {
            handleActivationEvent(claim)
            return
        }
        // A pending claim keeps the ACTIVATING phase and refreshes the message and next-eligible
        // time.
        _uiState.update {
            it.copy(
                freeDvpnClaimStage = ConnectionPhase.ACTIVATING,
                freeDvpnClaimMessage = claim.message,
                freeDvpnClaimNextEligibleAt = claim.nextEligibleAt
            )
        }
    }
    // Reached only after all 80 checks stay pending, at least 80 × 1.5 s = 120 s.
    _uiState.update {
        it.copy(
            freeDvpnClaimStage = ConnectionPhase.ERROR,
            freeDvpnClaimMessage = "Activation is taking longer than expected. Refresh to check its status."
        )
    }
}
