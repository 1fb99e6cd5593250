/*
 * Builds, signs and broadcasts a Sentinel transaction while making sure the P2P balance covers
 * both the minimum amount and the network fee. sign fetches the balance once, then simulates an
 * unsigned, zero-fee copy to get gas used. From that it derives the gas limit and fee, checks the
 * balance again, signs the fee-bearing encoding, reports the hash and bytes through the callback,
 * and broadcasts.
 */
package app.sentinel

import app.crypto.Sha256Hash
import app.wallet.WalletUtils.encodeAccountTx
import app.wallet.WalletUtils.encodeSentinelBody
import app.wallet.WalletUtils.encodeTxBody
import org.json.JSONObject
import java.math.BigInteger
import java.util.Base64
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil

internal class SolanaFeeSigner(
    private val wallet: SentinelRpcClient,
    private val sources: List<String>,
    private val sender: String,
    private val minimumBalance: BigInteger,
    private val transaction: ByteArray,
    private val signingKey: ByteArray,
    private val privateKey: ByteArray,
    private val statusCallback: (suspend (String, ByteArray) -> Unit)?,
    private val destinations: List<String>,
    private val role: String,
) {
    suspend fun sign(prepared: SentinelSigningAccount): String {
        val p2pBalance = wallet.fetchBalance(sources, sender)
        check(p2pBalance >= minimumBalance) {
            "Insufficient P2P. This $role requires ${wallet.toDisplayAmount(minimumBalance)} P2P."
        }

        // Simulate the transaction with a zero fee and an empty signature to estimate its gas.
        val unsignedBody = encodeAccountTx(
            transaction,
            prepared.sequence,
            BigInteger.ZERO,
            0L,
            null,
        )
        val simulationRequest = JSONObject()
            .put("tx_bytes", Base64.getEncoder().encodeToString(encodeTxBody(signingKey, unsignedBody, ByteArray(0))))
            .toString()
        val gasLimit = try {
            val gasUsed = JSONObject(wallet.simulateTx(simulationRequest, sources))
                .optJSONObject("gas_info")
                ?.optString("gas_used")
                ?.toLongOrNull()
                ?: throw IllegalStateException("Sentinel did not return a gas estimate.")
            // Gas used is scaled by 1.5 and clamped: 100,000 gives 150,000; 50,000 gives 75,000,
            // which is raised to 120,000; 2,000,000 is capped at 1,500,000.
            ceil(gasUsed * 1.5).toLong().coerceIn(120_000L, 1_500_000L)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown as is, so it is not wrapped in the fee error.
            throw exception
        } catch (exception: Throwable) {
            // Any other failure here, including a missing gas_used, becomes one IllegalStateException
            // with the cause attached.
            throw IllegalStateException(
                "Unable to estimate the Sentinel network fee: ${TxHelper.describeError(exception)}",
                exception,
            )
        }
        // One fee unit per five gas units, rounded up.
        val feeUdvpn = BigInteger.valueOf((gasLimit + 4L) / 5L)
        val requiredBalance = minimumBalance.add(feeUdvpn)
        // This check reuses the balance read at the start and does not fetch it again.
        check(p2pBalance >= requiredBalance) {
            "Insufficient P2P. Keep ${wallet.toDisplayAmount(minimumBalance.add(feeUdvpn))} P2P available " +
                "for the $role and network fee."
        }

        val authBody = encodeAccountTx(
            transaction,
            prepared.sequence,
            feeUdvpn,
            gasLimit,
            null,
        )
        val authInfo = encodeSentinelBody(signingKey, authBody, prepared.accountNumber)
        val key = Q4.d_2.a(privateKey, true)
        val signature = key.f(Sha256Hash(Sha256Hash.a(authInfo)))
        val signedBytes = encodeTxBody(
            signingKey,
            authBody,
            ApiClient.toFixed32Bytes(signature.a) + ApiClient.toFixed32Bytes(signature.b),
        )
        // The callback receives the uppercase hash text before broadcasting, so it runs even if
        // the broadcast then fails.
        statusCallback?.invoke(
            Sha256Hash(Sha256Hash.a(signedBytes)).toString().uppercase(),
            signedBytes,
        )
        return wallet.broadcastTx(sources, destinations, signedBytes)
    }
}
