/*
 * Buys a subscription to a Sentinel plan. It checks the wallet address and key, then fetches the
 * plan's details on the IO dispatcher. It passes the expected and fetched prices to
 * verifyPlanPrice and encodes a MsgStartSubscriptionRequest. The request is submitted through
 * ApiClient.purchaseSubscription, paying the plan's quote value, and the transaction hash, event
 * id and confirmation flag are returned in a SubscriptionResult.
 */
package app.sentinel

import app.common.verifyPlanPrice
import proto.ProtoWriter
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscriptionStarter(
    private val walletAddress: String,
    private val signingKey: ByteArray,
    private val repository: ApiClient,
    private val planId: Long,
    private val price: SentinelPrice
) {
    public suspend fun start(): SubscriptionResult {
        require(walletAddress.startsWith("sent1")) { "The Sentinel wallet address is invalid." }
        require(signingKey.size == 32) { "The wallet signing key is invalid." }
        val plan = withContext(Dispatchers.IO) {
            SentinelPlanQuery(
                planId,
                "sentprov1exampleprovideraddress",
                repository, null
            ).invokeSuspend(Unit) as SentinelPlanDetails
        }
        verifyPlanPrice(price, plan.price)
        // The request carries the wallet in field 1, the plan id in field 2 and the denom "udvpn"
        // in field 3, wrapped with its type URL in the same way as SessionStarter's message.
        val eventBytes =
            ProtoWriter().apply {
                writeNestedMessage(
                    1,
                    ProtoWriter().apply {
                        writeString("/sentinel.subscription.v3.MsgStartSubscriptionRequest", 1)
                        writeNestedMessage(
                            2,
                            ProtoWriter().apply {
                                writeString(walletAddress, 1)
                                writeUInt64(planId, 2)
                                writeString("udvpn", 3)
                            }.toByteArray()
                        )
                    }.toByteArray()
                )
                writeString("VeilDVPN", 2)
            }.toByteArray()
        // The fee is the fetched plan's quote value, not the caller's price, parsed as a whole
        // number: "2500000" gives 2500000, while a decimal or empty string throws
        // NumberFormatException.
        val feeAmount = BigInteger(plan.price.quoteValue)
        val result = repository.purchaseSubscription(
            accountAddress = walletAddress,
            privateKeyBytes = signingKey,
            formGranter = eventBytes,
            price = feeAmount,
            eventType = "sentinel.subscription.v3.EventCreate",
            idKeys = setOf("subscription_id", "subscriptionId"),
            useGrant = false,
            resumeTxHash = null,
            resumeTxRaw = null,
            effect = null
        )
        return SubscriptionResult(
            result.txHash,
            result.eventId,
            result.confirmed
        )
    }
}
