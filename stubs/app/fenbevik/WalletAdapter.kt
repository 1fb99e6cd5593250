// Stand-in: Mobile Wallet Adapter's Kotlin client (clientlib-ktx) under the renamed app.fenbevik
// names: the app's identity (FenbeVikConfig), the cluster (FenbeVikMode), the adapter
// (StateMachine: sign in, transact, disconnect) and its result (WalletSignResult). It talks to the
// wallet-app stand-in (mwa.WalletApp) through the MWA client (B3.s_2).
package app.fenbevik

import android.net.Uri
import app.siws.SiwsMessage
import base.KeyChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Base58
import org.json.JSONObject
import java.util.Base64
import java.util.concurrent.ExecutionException

/** The app as the wallet shows it: identity URI, icon (relative to it) and name. */
class FenbeVikConfig(val identityUri: Uri, val iconUri: Uri, val identityName: String = "VeilDVPN")

/** The Solana cluster the wallet signs for. */
enum class FenbeVikMode(val cluster: ClusterBase) {
    MAINNET(Cluster.MAINNET_BETA),
    DEVNET(Cluster.DEVNET),
    TESTNET(Cluster.TESTNET),
}

/** A sign-in: the account's public key, the text it signed and the Ed25519 signature. */
class SignInResult(val publicKey: ByteArray, val signedMessage: ByteArray, val signature: ByteArray)

/** What a wallet round trip gave: the block's value, no wallet app at all, or a refusal/failure. */
sealed class WalletSignResult<out T> {
    class Proof<T>(val value: T) : WalletSignResult<T>()
    object Declined : WalletSignResult<Nothing>()
    class Cancelled(val error: Throwable) : WalletSignResult<Nothing>()
}

class StateMachine(private val config: FenbeVikConfig) {
    /** The wallet's auth token once authorized; cleared on disconnect. */
    var authorization: String? = null

    var mode: FenbeVikMode = FenbeVikMode.MAINNET
        private set

    fun selectMode(mode: FenbeVikMode) {
        this.mode = mode
    }

    /** Authorizes (or reauthorizes) with the wallet, then runs [block] in the session. */
    suspend fun <T> transact(keyChain: KeyChain?, block: suspend ApiSession.(B3.i_2) -> T): WalletSignResult<T> {
        // keyChain is never read, here or in signIn and disconnect; in clientlib-ktx that argument
        // is the ActivityResultSender that launches the wallet.
        if (!mwa.WalletApp.isInstalled()) return WalletSignResult.Declined
        val session = ApiSession(k4.t_2.of(Dispatchers.IO), B3.s_2(90_000))
        return try {
            val auth = withContext(Dispatchers.IO) { authorize(session.client) }
            authorization = auth.a
            WalletSignResult.Proof(session.block(auth))
        } catch (error: ExecutionException) {
            val cause = error.cause
            if (cause is B3.c_2) WalletSignResult.Cancelled(cause) else throw error
        }
    }

    /** Signs in with Solana: the wallet signs the SIWS text for the account it authorized. */
    suspend fun signIn(keyChain: KeyChain?, message: SiwsMessage): WalletSignResult<SignInResult> =
        transact(keyChain) { auth ->
            val text = message.toMessage(Base58.encode(auth.b)).toByteArray(Charsets.UTF_8)
            val signed = withContext(Dispatchers.IO) {
                B3.p_2(client.f("sign_messages", JSONObject()
                    .put("payloads", I3.a_2.b(arrayOf(text)))
                    .put("addresses", I3.a_2.b(arrayOf(auth.b))), client.e), arrayOf(text), arrayOf(auth.b)).get()
            }
            SignInResult(auth.b, text, signed.signatures[0])
        }

    /** Drops the wallet's authorization (the wallet forgets the token). */
    suspend fun disconnect(keyChain: KeyChain?) {
        val token = authorization ?: return
        authorization = null
        if (!mwa.WalletApp.isInstalled()) return
        withContext(Dispatchers.IO) {
            B3.s_2(90_000).f("deauthorize", JSONObject().put("auth_token", token), 90_000).get()
        }
    }

    /** The adapter's entry as its continuation re-enters it (transact with the given block). */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(keyChain: KeyChain?, block: (suspend ApiSession.(B3.i_2) -> Any?)?): Any? =
        transact(keyChain, requireNotNull(block) { "No wallet request to run." })

    private fun authorize(client: B3.s_2): B3.i_2 {
        val identity = JSONObject()
            .put("uri", config.identityUri.toString())
            .put("icon", config.iconUri.toString())
            .put("name", config.identityName)
        val token = authorization
        if (token != null) {
            try {
                return B3.f_2(client.f("reauthorize", JSONObject().put("identity", identity).put("auth_token", token), client.e)).get()
            } catch (error: ExecutionException) {
                if ((error.cause as? B3.c_2)?.a != mwa.WalletApp.ERROR_AUTHORIZATION_FAILED) throw error
            }
        }
        return B3.f_2(client.f("authorize", JSONObject().put("identity", identity).put("cluster", mode.cluster.name), client.e)).get()
    }
}

/** Decodes a base64 key as the wallet sends it. */
internal fun decodeAccount(value: String): ByteArray = Base64.getDecoder().decode(value)
