/*
 * Sends a Sentinel payment on a coroutine. validateNodeAndSubmitForPayment first checks the
 * address prefix, then hands the work to nodeValidationCoroutine with the shared SentinelClient.
 * broadcastPreparedTx, in contrast, goes straight to SentinelRpcClient with a stored signed
 * transfer. Both clients read the endpoints lambda, so settings saved between calls take effect on
 * the next call.
 */
package app.vpn

import app.sentinel.NetworkEndpoints
import app.sentinel.PreparedP2pTransaction
import app.sentinel.SentinelClient
import app.sentinel.SentinelRpcClient
import app.sentinel.nodeValidationCoroutine
import app.vpn2.PaymentInstructions
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The Sentinel side of an in-app P2P checkout payment: it checks the network and the order, signs
 * and sends the bank transfer the order asks for, or sends a transfer already signed again.
 */
internal class EndpointClient(private val endpoints: () -> NetworkEndpoints) {
    /**
     * Both clients are built from the same endpoints lambda, so neither keeps a stale endpoint
     * list.
     */
    private val client = SentinelClient(endpoints)
    private val rpc = SentinelRpcClient { endpoints() }

    /** Pays [instructions] from the wallet whose key is [rawTransaction]; the signed transfer is handed to [onPrepared] before it is sent. */
    suspend fun validateNodeAndSubmitForPayment(
        instructions: PaymentInstructions,
        rawTransaction: ByteArray,
        sentinelAddress: String,
        onPrepared: (PreparedP2pTransaction) -> Unit,
    ): String = coroutineScope {
        // A failed check throws IllegalStateException before any network work, e.g. an address of
        // "cosmos1…" is rejected here.
        check(sentinelAddress.startsWith("sent1")) { "The Sentinel wallet address is invalid." }
        // The prepared transfer is cast to PreparedP2pTransaction before onPrepared sees it; a
        // different type would fail with ClassCastException.
        nodeValidationCoroutine(instructions, rawTransaction, instructions.denom, client) { prepared -> onPrepared(prepared as Any as PreparedP2pTransaction) }
    }

    /** Sends a transfer signed earlier again; the chain answers with the same hash. */
    suspend fun broadcastPreparedTx(prepared: PreparedP2pTransaction): String = withContext(Dispatchers.IO) {
        // The endpoints are read and normalized on each call, so the current saved API and RPC are
        // used.
        val current = endpoints().normalized()
        // Only the single current API and RPC are tried. An invalid base64 string makes the
        // decoder throw IllegalArgumentException before anything is sent.
        rpc.broadcastTx(listOf(current.sentinelApi), listOf(current.sentinelRpc), Base64.getDecoder().decode(prepared.rawBase64))
    }
}
