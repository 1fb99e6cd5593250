package app.vpn

import app.sentinel.NodeQuote
import app.sentinel.PriceLoader
import app.vpn2.VpnLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Queries the node service for the given location on an I/O dispatcher. */
internal suspend fun VpnViewModel.selectNodeAction(location: VpnLocation) =
    withContext(Dispatchers.IO) { PriceLoader(nodeService, location, null).invokeSuspend(Unit) as NodeQuote }
