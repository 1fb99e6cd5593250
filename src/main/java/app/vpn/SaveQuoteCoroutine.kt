/*
 * Creates the payment order for a quote, address and key on the IO dispatcher and returns it as a
 * PaymentOrder.
 */
package app.vpn

import app.sentinel.CreatePaymentOrderCoroutine
import app.vpn2.PaymentOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentService.saveQuote(quoteId: String, key: String, address: String) =
    withContext(Dispatchers.IO) { CreatePaymentOrderCoroutine(null, solanaClient, quoteId, address, key).invokeSuspend(Unit) as PaymentOrder }
