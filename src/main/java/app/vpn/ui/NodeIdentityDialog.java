/*
 * Supplies the title and body text of a node trust prompt from a NodeTrustRequest. Mode 0 gives
 * the title and any other mode gives the body. Both branches render plain text through O.u2_2.b,
 * and both change their wording depending on whether previousFingerprint is present.
 */
package app.vpn.ui;

import L3.Unit;
import Z3.Function2;
import app.sentinel.NodeTrustRequest;

public final class NodeIdentityDialog implements Function2 {
    public final int mode;
    public final NodeTrustRequest nodeIdentity;

    public NodeIdentityDialog(NodeTrustRequest nodeTrustRequest, int i) {
        this.mode = i;
        this.nodeIdentity = nodeTrustRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        R.p_2 composer = (R.p_2) obj;
        switch (mode) {
            case 0:
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A null previousFingerprint selects "Verify node identity". Any non-null
                    // value selects "Node identity changed".
                    String text = this.nodeIdentity.previousFingerprint == null ? "Verify node identity" : "Node identity changed";
                    O.u2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    NodeTrustRequest nodeIdentity = this.nodeIdentity;
                    String nodeName = nodeIdentity.nodeName;
                    String previousFingerprint = nodeIdentity.previousFingerprint;
                    // The previous fingerprint is appended only when present. For a previous value
                    // of AB the suffix is two newlines, "Previous fingerprint:", a newline and AB.
                    // A null previous value contributes nothing.
                    String previous = previousFingerprint != null ? "\n\nPrevious fingerprint:\n".concat(previousFingerprint) : "";
                    // String concatenation renders a null nodeName, endpoint or fingerprint as the
                    // text null.
                    String msg = nodeName + "\n" + nodeIdentity.endpoint + "\n\nSHA-256:\n" + nodeIdentity.fingerprint + "\n\nCompare this fingerprint with one supplied by the node operator. It could not be verified automatically. Trusting it saves this identity for future connections." + previous;
                    O.u2_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
