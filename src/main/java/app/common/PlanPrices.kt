package app.common

import app.sentinel.SentinelPrice

/** The price the wallet was shown must be the plan's price on chain, or nothing is paid. */
fun verifyPlanPrice(expected: SentinelPrice, onChain: SentinelPrice) {
    check(expected == onChain) { "The Sentinel plan price changed. Review the new price before paying." }
}
