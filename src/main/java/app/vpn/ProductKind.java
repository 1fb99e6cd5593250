/*
 * Four product categories, with ordinals following the declaration order.
 */
package app.vpn;

public enum ProductKind {
    PLANS,
    ASSET,
    SOLANA_METHOD,
    CHECKOUT
}
