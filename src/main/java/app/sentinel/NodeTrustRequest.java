/*
 * Groups what identifies a node's certificate: the address, the display name, an optional
 * endpoint, the current fingerprint and an optional earlier fingerprint. NodeCertificateException
 * carries one of these and uses nodeName in its message. Equality covers all five fields.
 */
package app.sentinel;

public final /* data */ class NodeTrustRequest {

    public final String nodeAddress;

    public final String nodeName;

    /**
     * May be null; the constructor does not check it.
     */
    public final String endpoint;

    public final String fingerprint;

    /**
     * May be null; hashCode counts null as zero.
     */
    public final String previousFingerprint;

    /**
     * nodeAddress, nodeName and fingerprint throw on null here, so hashCode can call
     * nodeAddress.hashCode() without a null test.
     */
    public NodeTrustRequest(String nodeAddress, String nodeName, String endpoint, String fingerprint, String previousFingerprint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeAddress, "nodeAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.nodeAddress = nodeAddress;
        this.nodeName = nodeName;
        this.endpoint = endpoint;
        this.fingerprint = fingerprint;
        this.previousFingerprint = previousFingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every field must match; nullable fields count two nulls as equal.
            return (obj instanceof NodeTrustRequest) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeAddress, ((NodeTrustRequest) obj).nodeAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeName, ((NodeTrustRequest) obj).nodeName) && kotlin.jvm.internal.Intrinsics.areEqual(this.endpoint, ((NodeTrustRequest) obj).endpoint) && kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, ((NodeTrustRequest) obj).fingerprint) && kotlin.jvm.internal.Intrinsics.areEqual(this.previousFingerprint, ((NodeTrustRequest) obj).previousFingerprint);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // nodeAddress is hashed first and the remaining fields are folded in with factor 31, in
        // declaration order.
        int hash = outlines.HashCodes.combine(outlines.HashCodes.combine(outlines.HashCodes.combine(this.nodeAddress.hashCode() * 31, 31, this.nodeName), 31, this.endpoint), 31, this.fingerprint);
        String previousFingerprint = this.previousFingerprint;
        return hash + (previousFingerprint == null ? 0 : previousFingerprint.hashCode());
    }

    /**
     * Prints the five fields with their names in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeTrustRequest(nodeAddress=");
        sb.append(this.nodeAddress);
        sb.append(", nodeName=");
        sb.append(this.nodeName);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", previousFingerprint=");
        return outlines.HashCodes.finish(sb, this.previousFingerprint, ")");
    }
}
