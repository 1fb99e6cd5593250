/*
 * Pays an order on Sentinel by building a transaction, setting its gas and fee, then signing and
 * broadcasting it. A zero-fee transaction from the account's sequence is first simulated on each
 * node in nodeUrls, in order, until one answers. That node's gas_used sets the gas limit and fee.
 * Balance is then checked against the amount plus fee, and the fee-bearing auth info goes to
 * SignAndBroadcast. If every simulation request fails, the collected errors decide what is thrown.
 */
package app.sentinel

import app.vpn2.PaymentInstructions
import app.crypto.EcKey
import app.vpn.support.VpnHelpers
import app.wallet.WalletUtils
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.math.BigInteger
import java.util.Base64
import kotlin.math.max
import org.json.JSONObject

suspend fun SentinelSigningAccount.gasEstimateCoroutine(
    order: PaymentInstructions,
    privateKey: ByteArray,
    seed: ByteArray,
    client: SentinelClient,
    nodeUrls: List<String>,
    denom: String,
    onAddress: (PreparedP2pTransaction) -> Unit,
): String {
    // Expiry is checked before any network call, so an expired order never reaches a node.
    check(System.currentTimeMillis() < order.expiresAt) { "This order has expired. Create a new order." }
    val pubKey = EcKey.publicKeyOf(privateKey, true).point.encoded()
    val unsignedTx =
        WalletUtils.encodeAccountTx(
            pubKey,
            sequence,
            BigInteger.ZERO,
            0,
            null,
        )
    val simulateBody =
        JSONObject().put(
            "tx_bytes",
            Base64.getEncoder().encodeToString(WalletUtils.encodeTxBody(seed, unsignedTx, ByteArray(0))),
        )
    val fallbackErrors = ArrayList<Throwable>()
    var gasUsed = 0L
    var nodeAmount: BigInteger
    // The first node that answers the simulation decides the gas limit; failures move on to the next node.
    for (nodeUrl in nodeUrls) {
        val simulateResponse =
            try {
                client.request("$nodeUrl/cosmos/tx/v1beta1/simulate", simulateBody)
            } catch (error: Exception) {
                fallbackErrors += error
                continue
            }
        // Only request failures move on to the next node; a malformed response or a gas_used
        // outside 1..1_000_000 throws out of the loop.
        gasUsed = JSONObject(simulateResponse).getJSONObject("gas_info").getString("gas_used").toLong()
        require(gasUsed in 1..1_000_000L)
        // 35% headroom over the simulated gas, never below 120000.
        val gasLimit = max(120_000L, (gasUsed * 135L + 99L) / 100L)
        // Fee is the limit divided by 5 and rounded up: 135000 gives (135000 + 4) / 5 = 27000.
        val gasFee = BigInteger.valueOf((gasLimit + 4L) / 5L)
        val amountJson = VpnHelpers.queryBalance(nodeUrls, denom)
        nodeAmount = BigInteger(amountJson)
        val amount = BigInteger(order.atomicAmount)
        WalletUtils.checkSufficientBalance(nodeAmount, amount, gasFee)
        val authInfo =
            WalletUtils.encodeAccountTx(
                pubKey,
                sequence,
                gasFee,
                gasLimit,
                null,
            )
        val rawTx = WalletUtils.encodeSentinelBody(seed, authInfo, accountNumber)
        // NonCancellable lets signing and broadcast finish even if the caller is cancelled
        // mid-broadcast.
        val sentinel = withContext(NonCancellable) {
            SignAndBroadcast(privateKey, rawTx, seed, authInfo, client, onAddress, nodeUrls, null).invokeSuspend(Unit) as String
        }
        return sentinel
    }
    // Prefers the error picked by latestSequenceError, then the last failure, and otherwise a
    // generic error when nodeUrls was empty.
    throw (app.wallet.support.WalletUtils.latestSequenceError(fallbackErrors) ?: fallbackErrors.lastOrNull() ?: IllegalStateException("Sentinel is unavailable."))
}
