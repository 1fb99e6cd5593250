package app.network

import app.net.readLimitedBody
import java.net.HttpURLConnection

object ResponseReader {
    @JvmStatic
    fun readBody(connection: HttpURLConnection, status: Int, maxBytes: Int, label: String): String =
        readLimitedBody(connection, status, maxBytes, label)
}
