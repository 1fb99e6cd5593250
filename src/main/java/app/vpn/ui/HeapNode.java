/*
 * Implementations return the string used as the row's key.
 */
package app.vpn.ui;

/** A row of the sessions list (a session or a multi-hop route), keyed for the lazy list. */
public interface HeapNode {
    String getKey();
}
