/*
 * Two constants in declaration order: NFT has ordinal 0, SENTINEL 1.
 */
package app.vpn.ui;

/** The network of a deposit tile: NFTs on the Cosmos Hub, or P2P on Sentinel. */
public enum DepositNetwork {
    NFT,
    SENTINEL
}
