package app.vpn

/** A backend auth challenge signed with the wallet key: the claim endpoints take all three parts. */
data class SignedChallenge(val challengeId: String, val publicKeyBase64: String, val signatureBase64: String)
