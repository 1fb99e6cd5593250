/*
 * Four navigation sections, declared as HOME, LOCATIONS, WALLET, SETTINGS.
 */
package app.vpn2;

public enum NavSection {
    HOME,
    LOCATIONS,
    WALLET,
    SETTINGS
}
