package app.sentinel

/** A price as the chain gives it: denom, base value (18 decimals) and quote value (atomic units). */
data class SentinelPrice(val denom: String, val baseValue: String, val quoteValue: String)

/** An active on-chain subscription. */
data class SentinelSubscription(
    val id: Long,
    val planId: Long,
    val price: SentinelPrice,
    val inactiveAtMillis: Long,
    val startedAtMillis: Long,
)
