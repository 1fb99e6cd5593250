/*
 * TransportResolver.resolve returns one of these two for every protocol it accepts.
 */
package vpn.engine;

/** How a protocol reaches the core: loaded directly, or behind a local SOCKS runner. */
public enum TransportKind {
    CORE,
    HYSTERIA_SOCKS
}
