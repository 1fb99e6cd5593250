package app.sentinel

/** The chain refused a transaction (a nonzero result code); the message carries the chain's log. */
class TxRejectedException(message: String) : SentinelStateException(message)
