/*
 * Parses loosely typed endpoint fields and scores endpoints. parseTransportName and parsePort
 * accept numbers, text or JSON, and fall back to null or 0 on unusable input. parseKey accepts
 * either 64 hex characters or Base64 of 32 bytes, returns lowercase hex and gives null otherwise.
 * rank scores a V2Endpoint from its transport, security and proxy strings. The three static tables
 * pair integer codes with protocol, transport and security names.
 */
package app.sentinel;

import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import L3.Failure;
import kotlin.Pair;
import a4.Intrinsics;

public final class EndpointParser {
    public static final Object protocolTypes;
    public static final Object transportTypes;
    public static final Object securityTypes;

    static {
        Object protocolMap = M3.x_2.R(new Pair[]{new Pair(1, "vless"), new Pair(2, "vmess")});
        protocolTypes = protocolMap;
        Object transportMap = M3.x_2.R(new Pair[]{new Pair(1, "domainsocket"), new Pair(2, "gun"), new Pair(3, "grpc"), new Pair(4, "http"), new Pair(5, "mkcp"), new Pair(6, "quic"), new Pair(7, "tcp"), new Pair(8, "websocket")});
        transportTypes = transportMap;
        Object securityMap = M3.x_2.R(new Pair[]{new Pair(1, "none"), new Pair(2, "tls")});
        securityTypes = securityMap;
    }

    /**
     * Null and JSONObject.NULL give null. A Number is looked up by its int value and gives null
     * when map lacks it. For text, a number from i4.o_2.R that map knows returns the mapped name.
     * Any other non-blank text, including an unknown number, is returned lowercased, so callers
     * can receive names outside map.
     */
    public static final String parseTransportName(Object value, Map map) {
        if (value == null || value.equals(JSONObject.NULL)) {
            return null;
        }
        if (value instanceof Number) {
            return (String) map.get(((Number) value).intValue());
        }
        String trimmed = i4.h_2.u0(value.toString()).toString();
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String normalized = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        if (i4.h_2.b0(normalized)) {
            return null;
        }
        Integer number = i4.o_2.R(normalized);
        if (number != null) {
            String name = (String) map.get(number.intValue());
            if (name != null) {
                return name;
            }
        }
        return normalized;
    }

    /**
     * A Number is returned as its int value with no range check. Unusable input yields 0.
     */
    public static final int parsePort(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof JSONObject) {
            // For an object, the listed keys are tried in turn. The first one whose numeric or
            // text value falls in 1..65535 wins. Out-of-range or unparseable values are skipped,
            // not returned.
            for (String key : (List<String>) M3.o_2.V(new String[]{"out_from", "outFrom", "in_from", "inFrom", "port"})) {
                JSONObject jsonObject = (JSONObject) value;
                if (jsonObject.has(key)) {
                    Object opt = jsonObject.opt(key);
                    int port;
                    if (opt instanceof Number) {
                        port = ((Number) opt).intValue();
                    } else {
                        String text = opt != null ? opt.toString() : null;
                        Integer parsed = text != null ? i4.o_2.R(i4.h_2.u0(text).toString()) : null;
                        // A null or non-numeric value becomes 0 here, and the range check below
                        // then rejects it.
                        port = parsed != null ? parsed : 0;
                    }
                    if (1 <= port && port < 65536) {
                        return port;
                    }
                }
            }
        } else {
            String text = value != null ? value.toString() : null;
            String trimmed = text != null ? i4.h_2.u0(text).toString() : null;
            if (trimmed == null) {
                trimmed = "";
            }
            if (i4.h_2.b0(trimmed)) {
                return 0;
            }
            // Text that i4.h_2.m0 matches with '{' is parsed as a JSONObject and routed back to
            // the object branch. A caught error that becomes a Failure yields 0.
            if (i4.h_2.m0(trimmed, '{')) {
                Object parsed;
                try {
                    parsed = parsePort(new JSONObject(trimmed));
                } catch (Throwable th) {
                    parsed = p5.d_2.p(th);
                }
                return ((Number) (parsed instanceof Failure ? 0 : parsed)).intValue();
            }
            // Takes the part after ':' and before '-', e.g. a port range start
            Integer number = i4.o_2.R(i4.h_2.u0(i4.h_2.q0(i4.h_2.u0(i4.h_2.n0(trimmed, ':', trimmed)).toString(), '-')).toString());
            // Unlike the object branch, this value is not range-checked, so a parsed 0 or 70000 is
            // returned as it is.
            if (number != null) {
                return number;
            }
        }
        return 0;
    }

    public static final String parseKey(String key) {
        String trimmed = i4.h_2.u0(key).toString();
        if (i4.h_2.b0(trimmed)) {
            return null;
        }
        // Only the hex check uses this lowercased text built from i4.o_2.O with ':' and an empty
        // string. It needs exactly 64 characters, each 0-9 or a-f.
        String lowerCase = i4.o_2.O(trimmed, ":", "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.length() == 64) {
            boolean allHex = true;
            for (int i = 0; i < lowerCase.length(); i++) {
                char c = lowerCase.charAt(i);
                if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                    allHex = false;
                    break;
                }
            }
            if (allHex) {
                return lowerCase;
            }
        }
        Object decoded;
        try {
            // Decoding uses trimmed rather than the lowercased form, because Base64 is
            // case-sensitive. java.util.Base64 throws IllegalArgumentException on invalid input,
            // and the caught result becomes null when it is a Failure.
            decoded = Base64.getDecoder().decode(trimmed);
        } catch (Throwable th) {
            decoded = p5.d_2.p(th);
        }
        byte[] bytes = (byte[]) (decoded instanceof Failure ? null : decoded);
        // Decoded keys of any length other than 32 bytes give null.
        if (bytes != null && bytes.length == 32) {
            // 32 raw bytes rendered as lowercase hex
            return M3.o_2.p0(bytes, b -> String.format("%02x", b));
        }
        return null;
    }

    // Sums penalties for the transport, a missing TLS and a non-vmess proxy.
    public static final int rank(V2Endpoint endpoint) {
        int transportCost = 0;
        String transport = endpoint.transport;
        // Each hash case confirms with equals, so a colliding string still costs 200. Costs are
        // tcp 0, ws and websocket 20, grpc 40, http 50, mkcp 60 and quic 70. Anything else,
        // including domainsocket and gun, costs 200.
        switch (transport.hashCode()) {
            case -229565497:
                if (!transport.equals("websocket")) {
                    transportCost = 200;
                    break;
                } else {
                    transportCost = 20;
                    break;
                }
            case 114657:
                if (transport.equals("tcp")) {
                    transportCost = 0;
                    break;
                } else {
                    transportCost = 200;
                    break;
                }
            case 3181598:
                if (transport.equals("grpc")) {
                    transportCost = 40;
                    break;
                } else {
                    transportCost = 200;
                    break;
                }
            case 3213448:
                if (transport.equals("http")) {
                    transportCost = 50;
                    break;
                } else {
                    transportCost = 200;
                    break;
                }
            case 3353227:
                if (transport.equals("mkcp")) {
                    transportCost = 60;
                    break;
                } else {
                    transportCost = 200;
                    break;
                }
            case 3482174:
                if (transport.equals("quic")) {
                    transportCost = 70;
                    break;
                } else {
                    transportCost = 200;
                    break;
                }
            case 3804:
                if (transport.equals("ws")) {
                    transportCost = 20;
                    break;
                } else {
                    transportCost = 200;
                    break;
                }
            default:
                transportCost = 200;
                break;
        }
        // Only exact lowercase matches count, so "TLS" scores as missing TLS. Example: websocket
        // with security none and proxy vless gives 20 + 5 + 10 = 35, while tcp with tls and vmess
        // gives 0.
        return transportCost + (!endpoint.security.equals("tls") ? 5 : 0) + (!endpoint.proxy.equals("vmess") ? 10 : 0);
    }
}
