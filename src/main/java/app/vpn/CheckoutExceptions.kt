package app.vpn

/** A checkout failure that stops quote polling without showing an error. */
class RecoverableException(message: String?) : Exception(message)

/** The checkout session is no longer valid; the pending creation is kept for a later refresh. */
class SessionStateException(message: String?) : Exception(message)
