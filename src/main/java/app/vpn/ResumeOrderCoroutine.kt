package app.vpn

import org.json.JSONObject

/**
 * Replays a stored creation using its saved quote ID and key.
 */
internal suspend fun PaymentService.resumeOrder(payload: JSONObject, address: String) =
    solanaClient.createPaymentOrder(
        quoteId = payload.getString("quoteId"),
        sentinelAddress = address,
        key = payload.getString("key"),
    )
