/*
 * Resends a saved order creation using its stored quote id and key.
 */
package app.vpn

import org.json.JSONObject

internal suspend fun PaymentService.resumeOrder(payload: JSONObject, address: String) =
    saveQuote(
        quoteId = payload.getString("quoteId"),
        address = address,
        key = payload.getString("key"),
    )
