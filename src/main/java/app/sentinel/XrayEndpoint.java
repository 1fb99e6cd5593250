/*
 * Immutable description of one Xray server endpoint: host and port, the protocol in proxy,
 * transport, security mode, and the flow, method, key, TLS pin and Reality settings that go with
 * them. Instances behave as values: equals, hashCode and toString cover all thirteen fields in
 * constructor order, so endpoints built from the same values compare and hash alike and collapse
 * to one entry in a set. XrayUtil.rank reads transport, security and proxy to order endpoints.
 */
package app.sentinel;

import kotlin.jvm.internal.Intrinsics;

public final class XrayEndpoint {
    public final String flow;
    public final String host;
    /**
     * A plain int, compared numerically in equals and added as is in hashCode.
     */
    public final int port;
    /**
     * Protocol name; XrayUtil.rank recognizes vless, vmess and trojan and scores any other name
     * last.
     */
    public final String proxy;
    public final String realityFingerprint;
    public final String realityPublicKey;
    public final String realityServerName;
    public final String realityShortId;
    /**
     * XrayUtil.rank prefers reality, then tls, then any other value.
     */
    public final String security;
    public final String serverKey;
    public final String method;
    public final String tlsPin;
    /**
     * XrayUtil.rank knows tcp, websocket or ws, grpc, httpupgrade and xhttp, and gives any other
     * name its largest score.
     */
    public final String transport;


    /**
     * Arguments are stored as given, with no checks. hashCode calls hashCode on each string field,
     * so an instance that will be hashed needs all twelve strings set.
     */
    public XrayEndpoint(String host, int port, String proxy, String transport, String security, String flow, String method, String serverKey, String tlsPin, String realityServerName, String realityShortId, String realityPublicKey, String realityFingerprint) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.transport = transport;
        this.security = security;
        this.flow = flow;
        this.method = method;
        this.serverKey = serverKey;
        this.tlsPin = tlsPin;
        this.realityServerName = realityServerName;
        this.realityShortId = realityShortId;
        this.realityPublicKey = realityPublicKey;
        this.realityFingerprint = realityFingerprint;
    }

    /**
     * Compares the fields in constructor order and stops at the first mismatch. Port is compared
     * as an int and every other field through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XrayEndpoint)) {
            return false;
        }
        XrayEndpoint xrayEndpoint = (XrayEndpoint)other;
        boolean result = true;
        boolean equal = Intrinsics.areEqual(this.host, xrayEndpoint.host);
        if (!equal) {
            return false;
        }
        if (this.port != xrayEndpoint.port) {
            return false;
        }
        equal = Intrinsics.areEqual(this.proxy, xrayEndpoint.proxy);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.transport, xrayEndpoint.transport);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.security, xrayEndpoint.security);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.flow, xrayEndpoint.flow);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.method, xrayEndpoint.method);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.serverKey, xrayEndpoint.serverKey);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.tlsPin, xrayEndpoint.tlsPin);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.realityServerName, xrayEndpoint.realityServerName);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.realityShortId, xrayEndpoint.realityShortId);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.realityPublicKey, xrayEndpoint.realityPublicKey);
        if (!equal) {
            return false;
        }
        equal = Intrinsics.areEqual(this.realityFingerprint, xrayEndpoint.realityFingerprint);
        if (!equal) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The port enters as its int value and each string by its own hash, combined with
        // multiplier 31 in the same order as equals, so equal endpoints share a hash.
        return (((((((((((this.host.hashCode() * 31 + this.port) * 31 + this.proxy.hashCode()) * 31 + this.transport.hashCode()) * 31 + this.security.hashCode()) * 31 + this.flow.hashCode()) * 31 + this.method.hashCode()) * 31 + this.serverKey.hashCode()) * 31 + this.tlsPin.hashCode()) * 31 + this.realityServerName.hashCode()) * 31 + this.realityShortId.hashCode()) * 31 + this.realityPublicKey.hashCode()) * 31 + this.realityFingerprint.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in constructor order, wrapped in XrayEndpoint( and ).
        return new StringBuilder("XrayEndpoint(host=").append(this.host).append(", port=").append(this.port)
                .append(", proxy=").append(this.proxy).append(", transport=").append(this.transport)
                .append(", security=").append(this.security).append(", flow=").append(this.flow)
                .append(", method=").append(this.method).append(", serverKey=").append(this.serverKey)
                .append(", tlsPin=").append(this.tlsPin).append(", realityServerName=").append(this.realityServerName)
                .append(", realityShortId=").append(this.realityShortId)
                .append(", realityPublicKey=").append(this.realityPublicKey)
                .append(", realityFingerprint=").append(this.realityFingerprint).append(")").toString();
    }
}
