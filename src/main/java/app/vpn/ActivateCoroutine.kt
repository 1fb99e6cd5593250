/*
 * Runs the l step of a new UnlockWalletSuspend with the payment service and amount on the Default
 * dispatcher.
 */
package app.vpn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VpnViewModel.activate(amountUdvpn: String) =
    withContext(Dispatchers.Default) { UnlockWalletSuspend(paymentService, amountUdvpn, null).l(Unit) }
