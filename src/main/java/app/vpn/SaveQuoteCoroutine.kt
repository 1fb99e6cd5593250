package app.vpn

/**
 * Sends the caller's quote ID and key unchanged, so a retry sends identical values.
 */
internal suspend fun PaymentService.saveQuote(quoteId: String, key: String, address: String) =
    solanaClient.createPaymentOrder(quoteId, address, key)
