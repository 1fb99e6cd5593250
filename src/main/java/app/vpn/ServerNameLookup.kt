package app.vpn

import app.sentinel.CreateCheckoutQuote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a checkout quote for the given node name on the IO dispatcher.
 */
private data class ServerNameLookup(
    private val service: PaymentService,
    private val request: CommercialCheckoutState
) {
    /**
     * The quote request runs off the caller's thread, and its result is returned untyped.
     */
    suspend fun lookup(lookupName: String): Any? = withContext(Dispatchers.IO) {
        CreateCheckoutQuote(
            service.solanaClient,
            request.selectedPlanId,
            request.selectedAsset,
            request.externalPayment,
            lookupName,
            null
        ).l(Unit)
    }
}
