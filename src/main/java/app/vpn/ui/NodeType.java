/*
 * Lists the two node kinds, NFT and SENTINEL. It has no fields or behaviour of its own.
 */
package app.vpn.ui;

public enum NodeType {
    NFT,
    SENTINEL;

    NodeType() {}
}
