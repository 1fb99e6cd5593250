/*
 * Describes one choice in a node protocol filter: a key, title and description for display, plus a
 * VpnProtocol that may be null. Equality, hashing and toString include all four fields.
 */
package app.vpn.ui;

import app.vpn2.VpnProtocol;

public final class NodeProtocolFilterOption {
    public final String key;
    public final String title;
    public final String description;
    public final VpnProtocol protocol;

    public NodeProtocolFilterOption(String key, String title, String description, VpnProtocol protocol) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeProtocolFilterOption)) {
            return false;
        }
        NodeProtocolFilterOption nodeProtocolFilterOption = (NodeProtocolFilterOption) other;
        if (!a4.i_2.a(this.key, nodeProtocolFilterOption.key)) {
            return false;
        }
        if (!a4.i_2.a(this.title, nodeProtocolFilterOption.title)) {
            return false;
        }
        if (!a4.i_2.a(this.description, nodeProtocolFilterOption.description)) {
            return false;
        }
        // protocol is compared with == instead of a4.i_2.a, so two options match only when they
        // hold the same VpnProtocol reference or both hold null.
        return this.protocol == nodeProtocolFilterOption.protocol;
    }

    @Override
    public final int hashCode() {
        // key, title and description are chained through A.s_2.d with multiplier 31. key's
        // hashCode is called directly, so key must be non-null here.
        int textHash = A.s_2.d(A.s_2.d(this.key.hashCode() * 31, 31, this.title), 31, this.description);
        VpnProtocol protocol = this.protocol;
        // A null protocol contributes 0 to the hash.
        return textHash + (protocol == null ? 0 : protocol.hashCode());
    }

    @Override
    public final String toString() {
        return "NodeProtocolFilterOption(key=" + this.key + ", title=" + this.title + ", description=" + this.description + ", protocol=" + this.protocol + ")";
    }
}
