/*
 * Buys a pay-as-you-go Sentinel node session paid in udvpn, or recovers one from a saved
 * transaction hash. invoke validates the inputs and encodes a MsgStartSessionRequest as nested
 * protobuf: the price sits inside the session, the session inside an Any, and the Any inside a
 * body with a memo. Under the client's mutex it then does one of two things. For a new purchase it
 * rechecks the node's live tariff, pays and polls for the new session. For a recovery it confirms
 * the saved hash and polls for that hash's session.
 */
package app.sentinel

import app.vpn2.MeteringUnit
import proto.ProtoWriter
import app.wallet.WalletUtils
import java.math.BigInteger
import kotlinx.coroutines.sync.withLock

internal class SessionPurchase(
    private val walletAddress: String,
    private val nodeAddress: String,
    private val quantity: Int,
    private val offer: SentinelPrice,
    private val unit: MeteringUnit,
    private val signingKeyBytes: ByteArray,
    private val serviceClient: SentinelRpcClient,
    private val pendingTxHash: String?,
    private val payload: ByteArray,
    private val onStatus: suspend (String) -> Unit
) {
    suspend fun invoke(): PayAsYouGoResult {
        require(walletAddress.startsWith("sent1")) { "The Sentinel wallet address is invalid." }
        require(nodeAddress.startsWith("sentnode1")) { "The Sentinel node address is invalid." }
        require(quantity in 1..10_000) { "Choose a quantity between 1 and 10000." }
        require(offer.denom == "udvpn") { "Pay-as-you-go sessions require P2P." }
        val quote = offer.quoteValue
        // The quote must be a non-empty run of digits only: "1500" passes, while "1.5" or "-3" is
        // rejected.
        require(quote.isNotBlank() && quote.all(Char::isDigit)) { "The node returned an invalid P2P price." }
        require(signingKeyBytes.size == 32) { "The wallet signing key is invalid." }
        // The result is discarded; this only rejects offers for which udvpnAmount yields null,
        // before anything is encoded.
        TxHelper.udvpnAmount(offer, quantity) ?: throw IllegalArgumentException("The node returned an invalid P2P price.")

        val price = ProtoWriter()
        price.writeString(offer.denom, 1)
        // The base value goes through toAtomicAmount, while the already checked quote is written
        // unchanged.
        price.writeString(TxHelper.toAtomicAmount(offer.baseValue), 2)
        price.writeString(quote, 3)

        val session = ProtoWriter()
        session.writeString(walletAddress, 1)
        session.writeString(nodeAddress, 2)
        // Gigabytes go in field 3 and hours in field 4, so only one of them is ever set.
        when (unit) {
            MeteringUnit.HOUR -> session.writeInt(quantity, 4)
            MeteringUnit.GIGABYTE -> session.writeInt(quantity, 3)
        }
        session.writeBytes(5, price.toByteArray())

        val any = ProtoWriter()
        // Type URL in field 1 and the encoded session in field 2, following the protobuf Any
        // layout.
        any.writeString("/sentinel.node.v3.MsgStartSessionRequest", 1)
        any.writeBytes(2, session.toByteArray())

        val tx = ProtoWriter()
        tx.writeBytes(1, any.toByteArray())
        // Field 1 carries the wrapped message and field 2 the memo text.
        tx.writeString("VeilDVPN", 2)

        with(serviceClient) {
        return mutex.withLock {
            if (pendingTxHash == null) {
                // The tariff is fetched again just before paying and compared with the offer, so a
                // price that has changed stops the purchase.
                val currentOffer = queryTariffs(nodeAddress, unit)
                verifyOfferTariff(offer, currentOffer)
                // Sessions that already exist on this node, so the new one can be told apart.
                val beforeIds = runCatching {
                    lazyConfig.loadActiveSessions(walletAddress)
                        .asSequence()
                        .filter { it.nodeAddress == nodeAddress }
                        .map { it.id }
                        .toHashSet()
                }.getOrNull()
                val submitted = sendPayment(
                    walletAddress = walletAddress,
                    signingKeyBytes = signingKeyBytes,
                    msgAnyBytes = tx.toByteArray(),
                    totalUdvpnAmount = requireNotNull(TxHelper.udvpnAmount(currentOffer, quantity)),
                    resultLabel = "session",
                    onStatus = onStatus
                )
                // The payment has already been sent at this point, so a null result throws with a
                // message that warns against buying again.
                val session = pollForSession(
                    address = walletAddress,
                    nodeAddress = nodeAddress,
                    knownSessionId = submitted.eventId,
                    excludedSessionIds = beforeIds
                )
                    ?: throw IllegalStateException(
                        "Transaction ${submitted.txHash} was confirmed, but session activation could not yet be verified. " +
                            "Sentinel RPC may be unavailable or still updating. Refresh My sessions before purchasing again."
                    )
                return@withLock PayAsYouGoResult(submitted.txHash, session)
            }

            // An empty payload is passed as null.
            val confirmation = confirmSavedTx(pendingTxHash, payload.takeIf { it.isNotEmpty() })
            val sessionId = confirmation.sessionId
            // Recovery needs both a found transaction and a session id; otherwise it throws and
            // nothing is paid again.
            check(confirmation.found && sessionId != null) {
                "Transaction $pendingTxHash is still unresolved. No new payment was sent. Refresh My sessions and retry recovery."
            }
            val session = pollForSession(
                address = walletAddress,
                nodeAddress = nodeAddress,
                knownSessionId = sessionId,
                excludedSessionIds = null
            )
                ?: throw IllegalStateException(
                    "Transaction $pendingTxHash is confirmed, but its session is not available. No new payment was sent."
                )
            PayAsYouGoResult(pendingTxHash, session)
        }
        }
    }
}
