package app.sentinel

import app.net.readLimitedBody
import java.net.HttpURLConnection

internal fun readBody(connection: HttpURLConnection, status: Int, maxBytes: Int, description: String): String =
    readLimitedBody(connection, status, maxBytes, description)

internal fun HttpURLConnection.readBoundedBody(code: Int, limit: Int, description: String): String =
    readLimitedBody(this, code, limit, description)

internal fun HttpURLConnection.readLimited(code: Int, limit: Int, label: String): String =
    readLimitedBody(this, code, limit, label)
