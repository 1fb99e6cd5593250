/*
 * Three IP categories, each carrying a fixed label text.
 */
package app.vpn2;

public enum IpCategory {
    DATA_CENTER("Data Center"),
    RESIDENTIAL("Residential"),
    UNKNOWN("Unclassified");

    public final String label;

    IpCategory(String label) {
        this.label = label;
    }
}
