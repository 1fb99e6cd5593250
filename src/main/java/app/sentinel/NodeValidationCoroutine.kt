package app.sentinel

import app.vpn2.PaymentInstructions
import app.wallet.WalletUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.math.BigInteger

/**
 * The whole flow holds walletRequestMutex, so wallet requests sharing that lock never overlap.
 */
suspend fun CoroutineScope.nodeValidationCoroutine(
    order: PaymentInstructions,
    privateKey: ByteArray,
    denom: String,
    client: SentinelClient,
    onAddress: (String) -> Unit,
): String =
    walletRequestMutex.withLock {
        // Only sentinel_direct orders on sentinelhub-2 priced in udvpn are accepted.
        require(order.provider == "sentinel_direct" && order.chainId == "sentinelhub-2" && order.denom == "udvpn")
        require(privateKey.size == 32 && System.currentTimeMillis() < order.expiresAt)
        val seed =
            WalletUtils.encodeBankSend(
                denomName = denom,
                toAddress = requireNotNull(order.recipient),
                amount = order.atomicAmount,
                memo = requireNotNull(order.memo),
            )
        val endpoint = client.holder.current().normalized()
        // The configured API endpoint is tried first, then the fixed fallback nodes.
        val nodeUrls = (listOf(endpoint.sentinelApi) + SentinelNodes.NODE_URLS).toList()
        val balance = sendUdvpnRequest(nodeUrls, denom)
        // This first balance check uses a zero fee. The fee is checked again once gas has been
        // estimated.
        WalletUtils.checkSufficientBalance(BigInteger(balance), BigInteger(order.atomicAmount), BigInteger.ZERO)
        val status = JSONObject(client.request("${endpoint.sentinelRpc}/status", null))
        // The RPC node must report the expected network before anything is signed.
        check(status.getJSONObject("result").getJSONObject("node_info").getString("network") == "sentinelhub-2") {
            "Unexpected Sentinel chain."
        }
        val pendingTx = ProcessPendingCoroutine(nodeUrls, this, client, denom)
        val gasQuote: suspend SentinelSigningAccount.() -> TxBroadcastResponse = {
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
