package app.vpn

import app.vpn2.VpnLocation

/** The entry and exit nodes of a multi-hop route being bought. */
class HopRoute(val entry: VpnLocation, val exit: VpnLocation)
