/*
 * Gets a sponsored fee-grant allowance for the wallet's own Sentinel address. connect derives the
 * identity from the unlocked mnemonic, reuses or requests a session token, posts the fee-grant
 * request and parses the reply. The cached session is state shared across calls, and connect holds
 * the mutex while it reads or replaces it.
 */
package app.sentinel

import app.wallet.WalletUtils.parseSponsoredAllowance
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Requests sponsored session fee grants from the Sentinel API for the unlocked wallet, caching the
 * session token for four minutes.
 */
class SessionConnector(
    private val wallet: WalletVault,
    private val sentinelNode: WalletChain
) {
    private val client = CheckoutClient()

    /**
     * Holds the address, the token and the expiry in epoch milliseconds.
     */
    private var session: Triple<String, String, Long>? = null

    /**
     * Lets only one connect call at a time read or replace the session.
     */
    private val mutex = Mutex()

    /**
     * Requests a session fee grant for [operation]. When the cached session is rejected with
     * `AUTH_REQUIRED`, a new session is requested once and the grant is requested again.
     */
    suspend fun connect(nodeAddress: String, operation: String): SessionSponsorship? {
        return mutex.withLock {
            val mnemonic = wallet.getMnemonic()
                ?: error("Unlock your Sentinel wallet to connect.")

            val identity = withContext(Dispatchers.Default) { sentinelNode.walletFromMnemonic(mnemonic).identity }

            // nodeAddress must equal the address derived from the current mnemonic.
            check(identity.sentinelAddress == nodeAddress) {
                "The Sentinel wallet has changed."
            }

            // Reused only for the same address and before its expiry.
            val cached = session
                ?.takeIf { cached ->
                    cached.first == nodeAddress && cached.third > System.currentTimeMillis()
                }
                ?.second

            val token = cached ?: requestSession(identity, mnemonic, nodeAddress)
            val body = JSONObject()
                .put("operation", operation)

            val response = try {
                client.sendRequest("POST", "/v1/session-feegrant", body, token)
            } catch (exception: VpnStateException) {
                // Only AUTH_REQUIRED gets one fresh session and a single retry; a failure of the
                // retry propagates.
                if (exception.code != "AUTH_REQUIRED") {
                    throw exception
                }

                session = null
                val refreshed = requestSession(identity, mnemonic, nodeAddress)

                client.sendRequest("POST", "/v1/session-feegrant", body, refreshed)
            }

            // Checked again after the network calls, so a grant is not returned if the wallet
            // changed while they ran.
            check(wallet.getMnemonic() == mnemonic) {
                "The Sentinel wallet has changed."
            }

            parseSponsoredAllowance(response)
        }
    }

    suspend fun requestSession(identity: WalletIdentity, mnemonic: String, nodeAddress: String): String {
        val session = client.sendAndMap(identity) { sentinelNode.mnemonicToPrivateKey(mnemonic) }

        // Expires 240,000 ms from now, which is four minutes, and replaces any cached session.
        this.session = Triple(nodeAddress, session, System.currentTimeMillis() + 240_000)

        return session
    }
}
