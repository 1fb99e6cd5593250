/*
 * Turns loosely typed values from node data into the plain names and numbers an XrayEndpoint
 * holds, and scores endpoints so that the lowest can be chosen. resolveName translates numeric
 * codes through the four code-to-name maps. Ports may arrive as numbers, JSON objects, JSON text
 * or host:port ranges. Keys are accepted as 64-digit hex or as 32 bytes of Base64 and returned as
 * text. The maps are built once at class load, and nothing else here holds state.
 */
package app.sentinel;

import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.vpn.ValueExtractor;
import base.Failure;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class XrayUtil {

    /**
     * The maps are keyed by boxed Integer codes and typed Object, so a caller casts them to Map to
     * pass them to resolveName, which looks codes up with Integer.valueOf.
     */
    public static final Object protocols = MapsKt.mapOf(new Pair[]{new Pair(1, "vless"), new Pair(2, "vmess"), new Pair(3, "trojan"), new Pair(4, "shadowsocks-2022")});
    public static final Object transports = MapsKt.mapOf(new Pair[]{new Pair(1, "tcp"), new Pair(2, "websocket"), new Pair(3, "grpc"), new Pair(4, "httpupgrade"), new Pair(5, "xhttp")});
    public static final Object securityModes = MapsKt.mapOf(new Pair[]{new Pair(1, "none"), new Pair(2, "tls"), new Pair(3, "reality")});
    public static final Object flows = MapsKt.mapOf(new Pair[]{new Pair(1, "none"), new Pair(2, "xtls-rprx-vision")});

    /** Accepts a 64-digit hex key (colons allowed) or a Base64 key of 32 bytes. */
    public static final String normalizeKey(String candidate) {
        String trimmed = StringsKt.trim(candidate).toString();
        if (!StringsKt.isBlank(trimmed)) {
            // Colons are removed and case is lowered only for the hex check; the Base64 attempt
            // below uses the trimmed text, because those changes would alter Base64 data. Example:
            // 32 hex pairs separated by colons leave 64 digits and pass.
            String stripped = StringsKt.replace(trimmed, ":", "", false);
            Locale locale = Locale.ROOT;
            String lowerCase = stripped.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() == 64) {
                int i = 0;
                while (true) {
                    if (i >= lowerCase.length()) {
                        return lowerCase;
                    }
                    char charAt = lowerCase.charAt(i);
                    // Any character outside 0-9 and a-f ends the hex check and falls through to
                    // the Base64 attempt.
                    if (!Character.isDigit(charAt) && ('a' > charAt || charAt >= 'g')) {
                        break;
                    }
                    i++;
                }
            }
            Object decoded;
            try {
                decoded = Base64.getDecoder().decode(trimmed);
            } catch (Throwable th) {
                decoded = p5.d_2.p(th);
            }
            byte[] bytes = (byte[]) (decoded instanceof Failure ? null : decoded);
            if (bytes != null) {
                if (bytes.length != 32) {
                    bytes = null;
                }
                if (bytes != null) {
                    // Each byte is formatted by ValueExtractor(21), and the pieces are joined with
                    // no separator, prefix or suffix; limit -1 means nothing is truncated.
                    return ArraysKt.joinToString(bytes, "", "", "", -1, "...", new ValueExtractor(21));
                }
            }
        }
        return null;
    }

    /**
     * Numbers are cut to int with no range check, JSON objects are searched by key, and anything
     * else is read as text.
     */
    public static final int parsePort(Object any) {
        if (any instanceof Number) {
            return ((Number) any).intValue();
        }
        String text = null;
        if (any instanceof JSONObject) {
            // Keys are tried in this order, and the first value that parses to 1..65535 wins; a
            // present key with an unusable value does not end the search. Example:
            // {"outFrom":"0","port":8443} gives 8443, and an object with none of the keys gives 0.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"out_from", "outFrom", "in_from", "inFrom", "port"})) {
                JSONObject jSONObject = (JSONObject) any;
                if (jSONObject.has(key)) {
                    Object value = jSONObject.opt(key);
                    Integer port;
                    if (value instanceof Number) {
                        port = ((Number) value).intValue();
                    } else if (value != null) {
                        String string = value.toString();
                        port = string != null ? StringsKt.toIntOrNull(string) : null;
                    } else {
                        port = null;
                    }
                    if (port != null) {
                        int portValue = port;
                        if (1 <= portValue && portValue < 65536) {
                            return port;
                        }
                    }
                }
            }
        } else {
            if (any != null) {
                String string = any.toString();
                if (string != null) {
                    text = StringsKt.trim(string).toString();
                }
            }
            if (text == null) {
                text = "";
            }

            // Text starting with { is parsed as JSON and handed to the object branch; malformed
            // JSON gives 0.
            if (StringsKt.startsWith(text, '{', false)) {
                Object parsed;
                try {
                    parsed = parsePort(new JSONObject(text));
                } catch (Throwable th) {
                    parsed = p5.d_2.p(th);
                }
                Integer fallback = 0;
                return ((Number) (parsed instanceof Failure ? fallback : parsed)).intValue();
            }

            // Anything up to the first colon is dropped, then anything from the first dash on, so
            // "host:1000-2000" gives 1000 and "443" stays 443. This path has no range check, and
            // non-numeric text gives 0.
            String afterHost = StringsKt.substringAfter(text, ':', text);

            String portText = StringsKt.trim(
                    StringsKt.substringBefore(afterHost, '-', afterHost)
            ).toString();

            Integer port = StringsKt.toIntOrNull(portText);
            if (port != null) {
                return port;
            }
        }
        return 0;
    }

    public static final String resolveName(Object any, Map table) {
        // A number is looked up directly and gives null when it has no entry. Text is trimmed and
        // lower-cased; if it reads as an integer, the table's name is used, otherwise the
        // lower-cased text. Example with transports: 2 or "2" give websocket, " TCP " gives tcp,
        // "9" gives "9", but 9 gives null.
        if (any == null || any.equals(JSONObject.NULL)) {
            return null;
        }
        if (any instanceof Number) {
            return (String)table.get(Integer.valueOf(((Number) any).intValue()));
        }
        String trimmed = StringsKt.trim(any.toString()).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (StringsKt.isBlank(lowerCase)) {
            return null;
        }
        Integer intOrNull = StringsKt.toIntOrNull(lowerCase);
        if (intOrNull == null) {
            return lowerCase;
        }
        String str = (String)table.get(Integer.valueOf(intOrNull.intValue()));
        return str == null ? lowerCase : str;
    }

    /** Lower scores are preferred: transport, then security, then protocol. */
    public static final int rank(XrayEndpoint xrayEndpoint) {
        int protocolScore = 0;
        String str = xrayEndpoint.transport;
        int i;
        // Transport has the widest spread of scores, from 0 for tcp to 100 for unknown names.
        switch (str) {
            case "httpupgrade":
                i = 30;
                break;
            case "websocket":
                i = 10;
                break;
            case "ws":
                i = 10;
                break;
            case "tcp":
                i = 0;
                break;
            case "grpc":
                i = 20;
                break;
            case "xhttp":
                i = 40;
                break;
            default:
                i = 100;
                break;
        }
        String security = xrayEndpoint.security;
        int securityScore = security.equals("reality") ? 0 : security.equals("tls") ? 2 : 5;
        String proxy = xrayEndpoint.proxy;
        // Each hash branch is confirmed with equals: in the matching branches vless keeps 0, vmess
        // gets 2 and trojan gets 4, and every other path gives 6.
        int proxyHash = proxy.hashCode();
        if (proxyHash != -865292602) {
            if (proxyHash != 112293647) {
                if (proxyHash == 112323438 && proxy.equals("vmess")) {
                    protocolScore = 2;
                } else {
                    protocolScore = 6;
                }
            } else if (!proxy.equals("vless")) {
                protocolScore = 6;
            }
        } else if (proxy.equals("trojan")) {
            protocolScore = 4;
        } else {
            protocolScore = 6;
        }
        // Example: tcp with reality over vless scores 0; websocket with tls over vmess scores 10 +
        // 2 + 2 = 14.
        return protocolScore + securityScore + i;
    }
}
