package app.vpn

import app.sentinel.NodeQuote

/** The prices of both hops of a pay-as-you-go multi-hop route. */
data class MultiHopQuote(val entry: NodeQuote, val exit: NodeQuote)
