/*
 * Fetches a payment order by id through the checkout client with a token, cast to PaymentOrder.
 */
package app.vpn

import app.sentinel.CheckoutClient
import app.sentinel.FetchPaymentOrder
import app.vpn2.PaymentOrder

private suspend fun fetchPaymentStatus(
    sentinel: CheckoutClient,
    order: PaymentOrder,
    token: String,
) = FetchPaymentOrder(order.id, sentinel, token, null).l(Unit) as PaymentOrder
