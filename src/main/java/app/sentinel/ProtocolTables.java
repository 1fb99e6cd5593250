/*
 * Turns node status JSON into the set of transport names a node offers, using separate integer
 * code tables for v2ray and xray nodes. parseNodeMetadata checks the response step by step and
 * returns null at the first unmet requirement. normalizeTransport and isSupportedVersion are the
 * per-field checks it relies on.
 */
package app.sentinel;

import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import a4.Intrinsics;
import app.wallet.support.WalletUtils;

public abstract class ProtocolTables {
    public static final Object v2rayTransports;
    public static final Object xrayTransports;

    static {
        // The same integer means different transports in the two tables: 2 is gun for v2ray but
        // websocket for xray. The table must therefore match the node's service type.
        Object v2rayMap = M3.x_2.R(new Pair[]{new Pair(1, "domainsocket"), new Pair(2, "gun"), new Pair(3, "grpc"), new Pair(4, "http"), new Pair(5, "mkcp"), new Pair(6, "quic"), new Pair(7, "tcp"), new Pair(8, "websocket")});
        v2rayTransports = v2rayMap;
        Object xrayMap = M3.x_2.R(new Pair[]{new Pair(1, "tcp"), new Pair(2, "websocket"), new Pair(3, "grpc"), new Pair(4, "httpupgrade"), new Pair(5, "xhttp")});
        xrayTransports = xrayMap;
    }

    /**
     * Numbers, and strings that i4.o_2.R turns into numbers, are looked up in transportMap and
     * give null when unknown. Other text has "ws" rewritten to "websocket" and is accepted only if
     * either table knows it, so "xhttp" passes even with the v2ray table. Any other type gives
     * null.
     */
    public static final String normalizeTransport(Object value, Map transportMap) {
        if (value instanceof Number) {
            return (String) transportMap.get(((Number) value).intValue());
        }
        if (value instanceof String) {
            String trimmed = i4.h_2.u0((String) value).toString();
            Locale US = Locale.US;
            Intrinsics.checkNotNullExpressionValue(US, "US");
            String normalized = trimmed.toLowerCase(US);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            if (normalized.equals("ws")) {
                return "websocket";
            }
            Integer number = i4.o_2.R(normalized);
            if (number != null) {
                return (String) transportMap.get(number.intValue());
            }
            // Accept any transport name known to either table
            if (M3.p_2.t0(((Map) v2rayTransports).values(), (Iterable) ((Map) xrayTransports).values()).contains(normalized)) {
                return normalized;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns true only when the integer obtained from version through i4.h_2.f0 with "v" and
     * i4.h_2.q0 with '.' is at least 9. A null result gives false.
     */
    public static final boolean isSupportedVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        Integer major = i4.o_2.R(i4.h_2.q0(i4.h_2.f0(i4.h_2.u0(version).toString(), "v"), '.'));
        if (major == null || major.intValue() < 9) {
            return false;
        }
        return true;
    }

    /**
     * Throws JSONException when response is not a JSON object. Returns null when success is not
     * true, result is absent, addr fails i4.o_2.L against expectedNodeAddress, service_type is
     * neither v2ray nor xray, the version check fails, or service_metadata is missing or empty.
     */
    public static final N3.h_2 parseNodeMetadata(String response, String expectedNodeAddress) throws JSONException {
        Intrinsics.checkNotNullParameter(expectedNodeAddress, "expectedNodeAddress");
        JSONObject json = new JSONObject(response);
        if (!json.optBoolean("success", false)) {
            return null;
        }
        JSONObject result = json.optJSONObject("result");
        if (result == null || !i4.o_2.L(result.optString("addr"), expectedNodeAddress)) {
            return null;
        }
        String serviceType = result.optString("service_type");
        Intrinsics.checkNotNullExpressionValue(serviceType, "optString(...)");
        Locale US = Locale.US;
        Intrinsics.checkNotNullExpressionValue(US, "US");
        String normalizedServiceType = serviceType.toLowerCase(US);
        Intrinsics.checkNotNullExpressionValue(normalizedServiceType, "toLowerCase(...)");
        if (!WalletUtils.setOfValues(new String[]{"v2ray", "xray"}).contains(normalizedServiceType)) {
            return null;
        }
        Object transportMap = normalizedServiceType.equals("xray") ? xrayTransports : v2rayTransports;
        JSONObject versionJson = result.optJSONObject("version");
        String tag = versionJson != null ? versionJson.optString("tag") : null;
        // A missing version object or tag is checked as the empty string.
        if (!isSupportedVersion(tag == null ? "" : tag)) {
            return null;
        }
        JSONArray serviceMetadata = result.optJSONArray("service_metadata");
        if (serviceMetadata == null || serviceMetadata.length() == 0) {
            return null;
        }
        N3.h_2 nodeInfo = new N3.h_2();
        int length = serviceMetadata.length();
        for (int i = 0; i < length; i++) {
            JSONObject metadata = serviceMetadata.optJSONObject(i);
            // Non-object entries, and transports that normalize to null, are skipped. The set can
            // therefore end up empty even when service_metadata is not.
            if (metadata != null) {
                Object rawTransport = metadata.opt("transport_protocol");
                String transport = normalizeTransport(rawTransport, (Map) transportMap);
                if (transport != null) {
                    nodeInfo.add(transport);
                }
            }
        }
        return WalletUtils.completeSet(nodeInfo);
    }
}
