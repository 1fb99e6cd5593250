package app.vpn

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import app.common.AppHelpers
import org.bitcoinj.core.Base58
import app.sentinel.CheckoutClient
import app.sentinel.WalletChain
import app.sentinel.WalletVault
import app.siws.SiwsMessage
import app.vpn.backend.BackendClient
import app.vpn2.PreparedSolanaPayment
import app.vpn2.WalletIdentity
import base.KeyChain
import app.fenbevik.StateMachine
import app.fenbevik.FenbeVikConfig
import app.fenbevik.FenbeVikMode
import app.fenbevik.WalletSignResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.URISyntaxException
import java.util.concurrent.CancellationException
import java.time.Instant
import org.json.JSONObject

class SolanaAuthManager @Throws(URISyntaxException::class) constructor(
    context: Application,
    private val sentinelSource: StateEffect,
    private val sessionStore: WalletVault,
    private val apiEngine: WalletChain
) {
    private val apiClient = CheckoutClient()
    private val configCache = BackendClient()
    private val prefs = context.getSharedPreferences("veildvpn_solana_public", Context.MODE_PRIVATE)
    private val stateFlow = MutableStateFlow(
        SolanaWalletState(prefs.getString("address", null), prefs.getString("network", null))
    )
    val stateView: StateFlow<SolanaWalletState> = stateFlow.asStateFlow()
    private val sessionMutex = Mutex()
    private var authToken: String? = null
    private var activeSession: StateMachine? = null
    private var tokenExpiryMillis: Long = 0
    private var sentinelAddress: String? = null

    suspend fun connect(keyChain: KeyChain): Boolean {
        // A second connect while one is in flight returns false at once. The busy flag is the only
        // guard here; there is no lock.
        if (stateFlow.value.busy) return false
        stateFlow.update { it.copy(authenticated = false, busy = true, error = null) }
        // The old token and binding are cleared before any network call, so a failed attempt never
        // leaves the previous session usable.
        authToken = null
        sentinelAddress = null
        return try {
            val config = apiClient.sendRequest("GET", "/v1/solana/config") as JSONObject
            val walletNetwork = config.getString("network")
            // Only mainnet-beta is accepted. Any other network throws, is caught below, and ends
            // as a failed connect.
            require(walletNetwork == "mainnet-beta")
            configCache.runPreflight(walletNetwork)
            val identityUri = Uri.parse(config.getString("identityUri"))
            val identityHost = identityUri.host
            // The identity URI must be https with a non-blank host and no user info, or the
            // connect fails before any wallet is contacted.
            require(
                identityUri.scheme == "https" &&
                    identityHost != null &&
                    !identityHost.isBlank() &&
                    identityUri.userInfo == null
            )
            val auth = FenbeVikConfig(identityUri, Uri.parse("favicon.ico"))

            val localSession = StateMachine(auth)
            localSession.selectMode(FenbeVikMode.MAINNET)
            activeSession = localSession
            val challenge = apiClient.sendRequest("POST", "/v1/solana-auth/challenges", JSONObject()) as JSONObject
            // The challenge must be for the same network as the config, or the sign-in stops here.
            if (challenge.getString("network") != walletNetwork) error("Check failed.")
            val cInput = challenge.getJSONObject("input")
            val siws = SiwsMessage(
                domain = cInput.getString("domain"),
                statement = cInput.getString("statement"),
                uri = Uri.parse(cInput.getString("uri")),
                version = cInput.getString("version"),
                chainId = cInput.getString("chainId"),
                nonce = cInput.getString("nonce"),
                issuedAt = cInput.getString("issuedAt"),
                expirationTime = cInput.getString("expirationTime"),
                requestId = cInput.getString("requestId")
            )

            val signResult = localSession.signIn(keyChain, siws)
            val proof = when (signResult) {
                is WalletSignResult.Proof -> signResult
                is WalletSignResult.Declined -> error("Install a Solana wallet supporting Mobile Wallet Adapter, then try again.")
                is WalletSignResult.Cancelled -> error("Wallet sign-in was not completed. You can try again.")
            }
            val signInProof = proof.value
                ?: error("The wallet returned no sign-in proof. Update your wallet and try again.")
            val address = Base58.encode(signInProof.publicKey)
            val authBody = JSONObject()
                .put("challengeId", challenge.getString("id"))
                .put("address", address)
                .put("signedMessage", Base64.encodeToString(signInProof.signedMessage, Base64.NO_WRAP))
                .put("signature", Base64.encodeToString(signInProof.signature, Base64.NO_WRAP))
            // The session request carries the challenge's own expirationTime as its deadline.
            val expiresAtMillis = Instant.parse(cInput.getString("expirationTime")).toEpochMilli()
            check(System.currentTimeMillis() <= expiresAtMillis) { "The sign-in request expired. Try again." }
            val session = apiClient.sendRequest("POST", "/v1/solana-auth/sessions", authBody) as JSONObject
            // The server must echo the signing address and network, or the token is never stored.
            if (session.getString("address") != address || session.getString("network") != walletNetwork) error("Check failed.")
            authToken = session.getString("token")
            tokenExpiryMillis = Instant.parse(session.getString("expiresAt")).toEpochMilli()
            sentinelAddress = if (session.isNull("sentinelAddress")) null else session.getString("sentinelAddress")
            prefs.edit().putString("address", address).putString("network", walletNetwork).apply()
            // Busy stays true here; the finally block below is what clears it, on success and on
            // failure alike.
            stateFlow.value = SolanaWalletState(address, walletNetwork, authenticated = true, busy = true)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: "Unable to connect the Solana wallet."
            stateFlow.update { it.copy(error = msg) }
            false
        } finally {
            stateFlow.update { it.copy(busy = false) }
        }
    }

    suspend fun disconnect(keyChain: KeyChain) {
        if (stateFlow.value.busy) return
        // The token and session are captured before clearing, so the logout calls below can still
        // use them.
        val token = authToken
        val session = activeSession
        authToken = null
        tokenExpiryMillis = 0
        sentinelAddress = null
        activeSession = null
        prefs.edit().clear().apply()
        // Busy is set while logout runs, which makes connect, disconnect and signPayment refuse to
        // start.
        stateFlow.value = SolanaWalletState(busy = true)
        try {
            // Server-side logout is best effort; failures are ignored.
            token?.let { runCatching { apiClient.sendRequest("POST", "/v1/solana-auth/disconnect", JSONObject(), bearerToken = it) as JSONObject } }
            session?.disconnect(keyChain)
        } finally {
            // The wallet authorization is dropped even if the server or wallet disconnect throws.
            session?.authorization = null
            stateFlow.value = SolanaWalletState()
        }
    }

    fun isAuthenticated(): Boolean {
        val authenticated = authToken != null && stateFlow.value.authenticated &&
            tokenExpiryMillis > System.currentTimeMillis()
        // Side effect: an expired or missing token also clears the authenticated flag in the
        // published state.
        if (!authenticated && stateFlow.value.authenticated) resetSession()
        return authenticated
    }

    fun resetSession() {
        authToken = null
        tokenExpiryMillis = 0
        stateFlow.update { it.copy(authenticated = false) }
    }

    suspend fun signPayment(
        keyChain: KeyChain,
        prepared: PreparedSolanaPayment
    ): String {
        // A payment is refused while a connect, disconnect or another payment is in progress.
        if (stateFlow.value.busy) error("Check failed.")
        AppHelpers.requireWalletState(prepared, stateFlow.value)
        val session = activeSession ?: error("Connect your Solana wallet again.")
        stateFlow.update { it.copy(busy = true, error = null) }
        return try {
            // The server-prepared transaction is verified off the main thread before the wallet
            // ever sees it.
            withContext(Dispatchers.IO) { configCache.verifyTransaction(prepared.network, prepared.transactionBase64) }
            val result = session.transact(keyChain) { signAndSendTransaction(prepared) }
            val proof = when (result) {
                is WalletSignResult.Proof -> result
                is WalletSignResult.Declined -> error("No compatible Solana wallet was found.")
                is WalletSignResult.Cancelled -> error("The wallet did not complete the payment. Refresh status before trying again; the same transaction will be recovered.")
            }
            val signature = Base58.encode(proof.value)
            // A Solana transaction signature is 64 bytes.
            require(Base58.decode(signature).size == 64)
            signature
        } finally {
            stateFlow.update { it.copy(busy = false) }
        }
    }

    fun forgetAccount() {
        // commit is synchronous. If it fails, this throws before any in-memory session state is
        // cleared.
        check(prefs.edit().clear().commit()) { "Unable to clear the saved Solana account." }
        activeSession?.authorization = null
        activeSession = null
        authToken = null
        sentinelAddress = null
        tokenExpiryMillis = 0
        stateFlow.value = SolanaWalletState()
    }

    /**
     * The mutex serializes binds, so two callers cannot bind the same session at once.
     */
    suspend fun bindSentinel(wallet: WalletIdentity): String = sessionMutex.withLock {
        val token = authToken
        if (token != null && stateFlow.value.authenticated && tokenExpiryMillis > System.currentTimeMillis()) {
            if ((sentinelSource() as WalletIdentity?)?.sentinelAddress != wallet.sentinelAddress) error("The Sentinel wallet has changed.")
            if (sentinelAddress != wallet.sentinelAddress) {
                val sentinelToken = apiClient.sendAndMap(wallet) { sessionStore.mnemonic?.let { WalletChain.mnemonicToPrivateKey(it) } }
                val bound = apiClient.sendRequest(
                    "POST",
                    "/v1/solana-auth/bind",
                    JSONObject().put("sentinelToken", sentinelToken),
                    bearerToken = token
                ) as JSONObject
                val boundAddress = bound.getString("sentinelAddress")
                val walletAddress = wallet.sentinelAddress
                check(boundAddress == walletAddress)
                // Only keep the binding if neither the session nor the Sentinel wallet changed meanwhile.
                if (authToken == token && (sentinelSource() as WalletIdentity?)?.sentinelAddress == walletAddress) {
                    sentinelAddress = walletAddress
                } else {
                    error("The wallet changed during sign-in.")
                }
            }
            // Returns the token captured on entry, even when no bind was needed.
            return@withLock token
        }
        // A missing, unauthenticated or expired token marks the session unauthenticated before
        // throwing.
        stateFlow.update { it.copy(authenticated = false) }
        throw SolanaSessionExpiredException("Connect your Solana wallet to sign in again.")
    }
}

/** The checkout pays on Solana mainnet only; any other network the backend names stops here. */
internal fun BackendClient.runPreflight(network: String) {
    require(network == "mainnet-beta") { "The Solana network $network is not supported." }
}

/**
 * A server-prepared transaction is checked before the wallet sees it: it must be for the checked
 * network, decode as base64, fit one Solana packet (1232 bytes) and leave room for its signatures.
 */
internal fun BackendClient.verifyTransaction(network: String, transactionBase64: String) {
    runPreflight(network)
    val bytes = runCatching { java.util.Base64.getDecoder().decode(transactionBase64) }.getOrNull()
        ?: throw IllegalStateException("The prepared Solana transaction is invalid.")
    val signatures = bytes.firstOrNull()?.toInt() ?: 0
    check(bytes.size <= 1232 && signatures in 1..8 && bytes.size > 1 + signatures * 64) { "The prepared Solana transaction is invalid." }
}
