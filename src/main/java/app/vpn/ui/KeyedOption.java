/*
 * Declares a single getKey accessor for options that expose a string key.
 */
package app.vpn.ui;

public interface KeyedOption {
    String getKey();
}
