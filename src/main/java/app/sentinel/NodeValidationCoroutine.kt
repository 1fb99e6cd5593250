/*
 * Checks a direct Sentinel order and starts its payment while holding SharedState.sharedLock, the
 * lock payloadVerifyCoroutine also takes. Order fields, key size and expiry are checked first,
 * then the bank-send message is encoded. The node list puts the configured API first, the balance
 * is checked without a fee, and the RPC must report sentinelhub-2. An account fetcher and a
 * per-account gas-quote lambda then go to retryWithBackoff.
 */
package app.sentinel

import app.vpn2.PaymentInstructions
import app.vpn.support.VpnHelpers
import app.wallet.WalletUtils
import app.wallet.support.WalletUtils.Companion.retryWithBackoff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.math.BigInteger

suspend fun CoroutineScope.nodeValidationCoroutine(
    order: PaymentInstructions,
    privateKey: ByteArray,
    denom: String,
    client: SentinelClient,
    onAddress: (PreparedP2pTransaction) -> Unit,
): String =
    SharedState.sharedLock.withLock {
        require(order.provider == "sentinel_direct" && order.chainId == "sentinelhub-2" && order.denom == "udvpn")
        require(privateKey.size == 32 && System.currentTimeMillis() < order.expiresAt)
        val seed =
            WalletUtils.encodeBankSend(
                denom,
                requireNotNull(order.recipient),
                order.atomicAmount,
                requireNotNull(order.memo),
            )
        val endpoint = client.chain().normalized()
        // Duplicates are kept, so a configured API also listed in NODE_URLS is tried twice.
        val nodeUrls = (listOf(endpoint.sentinelApi) + SentinelClient.NODE_URLS).toList()
        val balance = VpnHelpers.queryBalance(nodeUrls, denom)
        // A zero fee is passed here because gasEstimateCoroutine checks the balance again once the
        // fee is known.
        WalletUtils.checkSufficientBalance(BigInteger(balance), BigInteger(order.atomicAmount), BigInteger.ZERO)
        val status = JSONObject(client.request("${endpoint.sentinelRpc}/status", null))
        check(status.getJSONObject("result").getJSONObject("node_info").getString("network") == "sentinelhub-2") {
            "Unexpected Sentinel chain."
        }
        val pendingTx = AccountsFetcher(nodeUrls, this, client, denom, null) as suspend () -> SentinelSigningAccount
        // Bound to whichever account pendingTx yields, so each retry uses that account's sequence
        // and number.
        val gasQuote: suspend SentinelSigningAccount.() -> String = {
            gasEstimateCoroutine(
                order = order,
                privateKey = privateKey,
                seed = seed,
                client = client,
                nodeUrls = nodeUrls,
                denom = denom,
                onAddress = onAddress,
            )
        }
        retryWithBackoff(pendingTx, gasQuote)
    }
