/*
 * Immutable description of one proxy endpoint: host, port, proxy protocol, transport, security
 * mode and TLS pin, with field-wise equality. EndpointParser.rank compares proxy, transport and
 * security as exact lowercase strings, so they must be stored normalized for scoring to work.
 */
package app.sentinel;

import A.HashCodes;
import a4.Intrinsics;
import t.HashMixer;

public final class V2Endpoint {
    public final String host;
    public final int port;
    public final String proxy;
    public final String transport;
    public final String security;
    public final String tlsPin;

    public V2Endpoint(String host, int port, String proxy, String transport, String security, String tlsPin) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.transport = transport;
        this.security = security;
        this.tlsPin = tlsPin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof V2Endpoint)) {
            return false;
        }
        V2Endpoint that = (V2Endpoint) other;
        return Intrinsics.areEqual(this.host, that.host) && this.port == that.port && Intrinsics.areEqual(this.proxy, that.proxy) && Intrinsics.areEqual(this.transport, that.transport) && Intrinsics.areEqual(this.security, that.security) && Intrinsics.areEqual(this.tlsPin, that.tlsPin);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31 through HashMixer and HashCodes, with tlsPin
        // added last. host and tlsPin are dereferenced directly, so both must be non-null here.
        return HashCodes.combine(HashCodes.combine(HashCodes.combine(HashMixer.mix(this.port, this.host.hashCode() * 31, 31), 31, this.proxy), 31, this.transport), 31, this.security) + this.tlsPin.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("V2Endpoint(host=").append(this.host).append(", port=").append(this.port).append(", proxy=").append(this.proxy).append(", transport=").append(this.transport).append(", security=").append(this.security).append(", tlsPin=");
        // tlsPin and the closing parenthesis are appended through HashCodes.appendWithSuffix.
        return HashCodes.appendWithSuffix(sb, this.tlsPin, ")");
    }
}
