/*
 * Builds and submits a transaction that opens a session on a Sentinel node under an existing
 * subscription. It first checks the address prefixes, that the subscription id is positive and
 * that the key is 32 bytes. It then encodes a MsgStartSessionRequest and wraps it with its type
 * URL and a fixed string in field 2. The bytes go to ApiClient.purchaseSubscription, which reports
 * the EventCreateSession outcome.
 */
package app.sentinel

import proto.ProtoWriter
import java.math.BigInteger

internal class SessionStarter(
    private val walletAddress: String,
    private val subscriptionId: Long,
    private val nodeAddress: String,
    private val signingKey: ByteArray,
    private val repository: ApiClient,
    private val memo: String,
    private val publicKey: ByteArray,
    private val broadcaster: (Any?, Any?) -> Any?
) {
    public suspend fun start(): SentinelPlanSessionResult {
        require(walletAddress.startsWith("sent1")) { "The Sentinel wallet address is invalid." }
        require(subscriptionId > 0L) { "The Sentinel subscription ID is invalid." }
        require(nodeAddress.startsWith("sentnode1")) { "The Sentinel node address is invalid." }
        require(signingKey.size == 32) { "The wallet signing key is invalid." }
        val startSession = ProtoWriter().apply {
            writeString(walletAddress, 1)
            writeUInt64(subscriptionId, 2)
            writeString(nodeAddress, 3)
        }.toByteArray()
        // The inner message pairs the type URL in field 1 with the encoded request in field 2,
        // which is the layout of protobuf's Any.
        val eventBytes =
            ProtoWriter().apply {
                writeNestedMessage(
                    1,
                    ProtoWriter().apply {
                        writeString("/sentinel.subscription.v3.MsgStartSessionRequest", 1)
                        writeNestedMessage(2, startSession)
                    }.toByteArray()
                )
                writeString("VeilDVPN", 2)
            }.toByteArray()
        // This call passes a zero price and true for the flag that SubscriptionStarter names
        // useGrant; the new session id may arrive under either spelling of the id key.
        val result = repository.purchaseSubscription(
            walletAddress,
            signingKey,
            eventBytes,
            BigInteger.ZERO,
            "sentinel.subscription.v3.EventCreateSession",
            setOf("session_id", "sessionId"),
            true,
            memo,
            publicKey,
            broadcaster
        )
        return SentinelPlanSessionResult(
            result.txHash,
            result.eventId,
            result.confirmed
        )
    }
}
