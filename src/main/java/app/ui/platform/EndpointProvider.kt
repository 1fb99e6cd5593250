/*
 * Lets an endpoint provider be called like a function; invoke simply returns get().
 */
package app.ui.platform

import app.sentinel.NetworkEndpoints

/** Supplies the network endpoints currently saved in the settings. */
fun interface EndpointProvider : ConfigProvider<NetworkEndpoints> {
    operator fun invoke(): NetworkEndpoints = get()
}
