/*
 * Signals that a node's certificate must be verified before connecting, and carries the
 * NodeTrustRequest that describes the node.
 */
package app.sentinel;

public final class NodeCertificateException extends IllegalStateException {
    public final NodeTrustRequest trustRequest;

    public NodeCertificateException(NodeTrustRequest trustRequest) {
        // A blank node name is replaced by the words "this node" in the message.
        super("Verify the certificate for " + (kotlin.text.StringsKt.isBlank(trustRequest.nodeName) ? "this node" : trustRequest.nodeName) + " before connecting.");
        this.trustRequest = trustRequest;
    }
}
