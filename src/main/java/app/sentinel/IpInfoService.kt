/*
 * Looks up the device's public IP, city and country. fetchIpResponse makes a bounded GET to one
 * service URL, and parseIpInfo turns the JSON body into a PublicNetworkIdentity. Callers choose
 * URLs from ipServiceUrls.
 */
package app.sentinel

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

object IpInfoService {
    /**
     * The property is split on commas without trimming, so spaces around entries stay in the URLs.
     */
    val ipServiceUrls = System.getProperty("veildvpn.ip.urls")?.split(',') ?:
        listOf(
            "https://ipapi.co/json/",
            "https://ipwho.is/",
        )

    fun parseIpInfo(raw: String): PublicNetworkIdentity {
        val json = JSONObject(raw)
        // A missing success field counts as success. An explicit false fails with the service
        // message, or a generic one if it is blank.
        if (!json.optBoolean("success", true)) {
            error(json.optString("message").ifBlank { "The IP service rejected the request." })
        }
        val ip = json.optString("ip").takeIf { it.isNotBlank() } ?: error("The IP service returned an empty address.")
        val city = json.optString("city")
        // A missing country_code becomes an empty string, not an error.
        val country = json.optString("country_code").uppercase(Locale.ROOT)
        return PublicNetworkIdentity(ip, city, country)
    }

    fun fetchIpResponse(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        // Redirects are not followed, so a 3xx answer fails the 2xx check below.
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("User-Agent", "ExampleApp-Android")
        return try {
            if (connection.responseCode !in 200..299) {
                error("The IP service returned HTTP ${connection.responseCode}.")
            }
            connection.readLimited(connection.responseCode, 262_144, "Public IP response")
        } finally {
            // Runs on every path, including the HTTP-status error.
            connection.disconnect()
        }
    }
}
