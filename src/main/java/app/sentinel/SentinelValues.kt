package app.sentinel

/** A price as the chain gives it: denom, base value (18 decimals) and quote value (atomic units). */
data class SentinelPrice(@JvmField val denom: String, @JvmField val baseValue: String, @JvmField val quoteValue: String)

/** An active on-chain subscription. */
data class SentinelSubscription(
    val id: Long,
    val planId: Long,
    val price: SentinelPrice,
    val inactiveAtMillis: Long,
    val startedAtMillis: Long,
)
