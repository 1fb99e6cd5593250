package app.sentinel

import app.vpn2.WalletIdentity
import org.json.JSONObject

/** The kinds of wallet the backend signs in, by the name it uses on the wire. */
enum class IdentityKind(val wire: String) {
    COSMOS("cosmos"),
    SOLANA("solana"),
    WEBAUTHN("webauthn"),
}

/** A Cosmos wallet signs in as its cosmos1 address. */
val WalletIdentity.identityKind: IdentityKind get() = IdentityKind.COSMOS
val WalletIdentity.address: String get() = cosmosAddress

/** A signed-in wallet: its bearer token and when the token expires (epoch milliseconds). */
data class AuthenticatedSession(
    val identity: WalletIdentity?,
    val bearerToken: String,
    val expiresAtEpochMilliseconds: Long,
)

object ServerAuthChallenge {
    /** The version of the sign-in statement the app asks the backend for. */
    const val STATEMENT_VERSION = 1
}

/**
 * A plan the app sells, matched to the backend's plans by [serverPlanId]; [groupCode] "launch"
 * sorts first. The source names no plans, so the catalog is empty.
 */
data class Plan(val serverPlanId: String, val groupCode: String) {
    companion object {
        val all: List<Plan> = emptyList()
    }
}

/** Lowercase hex of the bytes. */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }

/** A JSON string holding a plain non-negative integer (no sign, no leading zeros). */
fun requireIntegerText(name: String, json: JSONObject): String {
    val value = json.get(name) as? String ?: throw IllegalStateException("The checkout server returned an invalid $name.")
    require(Regex("^(0|[1-9][0-9]*)$").matches(value)) { "The checkout server returned an invalid $name." }
    return value
}
