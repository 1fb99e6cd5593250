/*
 * Exposes readLimitedBody to Java callers as a static method, passing all four arguments through
 * unchanged.
 */
package app.util

import app.net.readLimitedBody
import java.net.HttpURLConnection

object CryptoBytes {
    @JvmStatic
    fun readResponseBody(connection: HttpURLConnection, status: Int, maximumBytes: Int, label: String): String =
        readLimitedBody(connection, status, maximumBytes, label)
}
