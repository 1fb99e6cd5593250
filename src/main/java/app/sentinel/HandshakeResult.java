/*
 * Value that holds the node addresses and the peer JSON from a handshake, compared and hashed over
 * both fields.
 */
package app.sentinel;

import org.json.JSONObject;

import a4.Intrinsics;

public final class HandshakeResult {
    public final N3.b_2 nodeAddresses;
    public final JSONObject peerData;

    public HandshakeResult(N3.b_2 nodeAddresses, JSONObject peerData) {
        // Only nodeAddresses goes through the Intrinsics parameter check; peerData is stored as
        // given.
        Intrinsics.checkNotNullParameter(nodeAddresses, "nodeAddresses");
        this.nodeAddresses = nodeAddresses;
        this.peerData = peerData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HandshakeResult)
                && this.nodeAddresses.equals(
                        ((HandshakeResult) obj).nodeAddresses)
                && this.peerData.equals(
                        ((HandshakeResult) obj).peerData);
    }

    public int hashCode() {
        // The hash is the peerData hash plus 31 times the nodeAddresses hash.
        return this.peerData.hashCode()
                + (this.nodeAddresses.hashCode() * 31);
    }

    public String toString() {
        // The printed label is SentinelHandshakeResult, not the class name, so searches in logs
        // must use that text.
        return "SentinelHandshakeResult(nodeAddresses="
                + this.nodeAddresses
                + ", peerData=" + this.peerData
                + ")";
    }
}
