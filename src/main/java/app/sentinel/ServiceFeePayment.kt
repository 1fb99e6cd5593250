/*
 * Pays a pay-as-you-go service fee in udvpn from a Sentinel wallet, or recovers a fee already
 * sent. Inputs are checked first. All work then runs under the client's mutex, so it cannot
 * interleave with other calls holding that lock. A saved transaction hash is only confirmed;
 * otherwise a send message to the fee collector is encoded and submitted through sendPayment.
 */
package app.sentinel

import app.wallet.WalletUtils
import java.math.BigInteger
import kotlinx.coroutines.sync.withLock

internal class ServiceFeePayment(
    private val walletAddress: String,
    private val feeAmount: BigInteger,
    private val signingKeyBytes: ByteArray,
    private val serviceClient: SentinelRpcClient,
    private val pendingTxHash: String?,
    private val feeMessage: ByteArray,
    private val onStatus: suspend (String) -> Unit
) {
    suspend fun invoke(): PayAsYouGoServiceFeeResult {
        // The address must be sent1 followed by exactly 38 lowercase letters or digits, 43
        // characters in all.
        require(walletAddress.matches(Regex("^sent1[0-9a-z]{38}$"))) { "The Sentinel wallet address is invalid." }
        require(feeAmount.signum() > 0) { "The service fee amount is invalid." }
        // Any key that is not exactly 32 bytes fails here, before any network call.
        require(signingKeyBytes.size == 32) { "The wallet signing key is invalid." }
        return with(serviceClient) {
        mutex.withLock {
        // A pending fee transaction is only confirmed, never paid a second time.
        pendingTxHash?.let { txHash ->
            val confirmation = confirmSavedTx(txHash, feeMessage.takeIf { it.isNotEmpty() })
            check(confirmation.found) {
                "Service fee transaction $txHash is still unresolved. No duplicate fee was sent; retry recovery shortly."
            }
            PayAsYouGoServiceFeeResult(txHash)
        } ?: run {
            val msgAny = WalletUtils.encodeMsgSend(
                walletAddress,
                System.getProperty("veildvpn.fee.collector", "sent1examplefeecollectoraddress0000000000"),
                feeAmount.toString(),
                "VeilDVPN PAYG service fee"
            )
            val submission = sendPayment(
                walletAddress = walletAddress,
                signingKeyBytes = signingKeyBytes,
                msgAnyBytes = msgAny,
                totalUdvpnAmount = feeAmount,
                resultLabel = "service fee",
                onStatus = onStatus
            )
            PayAsYouGoServiceFeeResult(submission.txHash)
        }
        }
        }
    }
}
