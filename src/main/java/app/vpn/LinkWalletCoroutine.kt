/*
 * Asks the payment service to link the wallet and shows any failure message, rethrowing
 * cancellation so the caller still stops.
 */
package app.vpn

import app.vpn2.WalletIdentity
import java.util.concurrent.CancellationException

suspend fun VpnViewModel.linkWallet(request: WalletIdentity) {
    try {
        paymentService.ensureWalletLink(request)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        showMessage(error.message ?: "Unable to link the Sentinel wallet.")
    }
}
