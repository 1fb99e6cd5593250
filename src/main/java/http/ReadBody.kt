/*
 * Extension form of readLimitedBody. It passes the connection first and the code, limit and
 * description unchanged.
 */
package http

import app.net.readLimitedBody
import java.net.HttpURLConnection

fun HttpURLConnection.readBody(code: Int, limit: Int, description: String): String =
    readLimitedBody(this, code, limit, description)
