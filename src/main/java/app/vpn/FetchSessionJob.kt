/*
 * Builds a SubmitP2pTransaction from the order id, session id, session key and the repository's
 * Solana client, and runs it on the IO dispatcher.
 */
package app.vpn

import app.sentinel.SubmitP2pTransaction
import app.vpn2.PaymentOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSessionJob(private val repository: PaymentService, private val request: PaymentOrder, private val sessionId: String) {
    suspend operator fun invoke(sessionKey: String) = withContext(Dispatchers.IO) {
        // Anything l returns that is not a PaymentOrder throws ClassCastException.
        SubmitP2pTransaction(null, repository.solanaClient, request.id, sessionId, sessionKey).l(Unit) as PaymentOrder
    }
}
