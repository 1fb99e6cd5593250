/*
 * Runs a single JSON API request on the IO dispatcher, forwarding the client, both addresses,
 * params and method to SendApiRequest, and casts the result to JSONObject.
 */
package app.sentinel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class JsonRequestCall(
    private val client: CheckoutClient,
    private val address: String,
    private val nodeAddress: String?,
    private val params: JSONObject,
    private val method: String
) {
    suspend fun invoke(): JSONObject = withContext(Dispatchers.IO) {
        SendApiRequest(client, address, nodeAddress, params, method, null).l(Unit) as JSONObject
    }
}
