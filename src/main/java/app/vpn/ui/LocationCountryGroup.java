/*
 * Value type for a country bucket of nodes, holding a key, display name, country code and node
 * list. Equality, hashing and toString cover all four fields in that order.
 */
package app.vpn.ui;

import java.util.List;

public final class LocationCountryGroup {

    public final String key;
    public final String name;
    public final String countryCode;
    public final List nodes;

    public LocationCountryGroup(String key, String name, String countryCode, List nodes) {
        // Only key goes through a4.i_2.e; name, countryCode and nodes are stored as given.
        a4.i_2.e(key, "key");
        this.key = key;
        this.name = name;
        this.countryCode = countryCode;
        this.nodes = nodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationCountryGroup)) {
            return false;
        }
        LocationCountryGroup locationCountryGroup = (LocationCountryGroup) obj;
        // Checks stop at the first differing field, so groups with different keys are rejected
        // before their node lists are compared.
        if (!a4.i_2.a(this.key, locationCountryGroup.key)) {
            return false;
        }
        if (!a4.i_2.a(this.name, locationCountryGroup.name)) {
            return false;
        }
        if (!a4.i_2.a(this.countryCode, locationCountryGroup.countryCode)) {
            return false;
        }
        return a4.i_2.a(this.nodes, locationCountryGroup.nodes);
    }

    @Override
    public final int hashCode() {
        // The hash chains key, name and countryCode through A.s_2.d with multiplier 31, then adds
        // nodes.hashCode(). Because key and nodes are dereferenced directly, both must be
        // non-null.
        return this.nodes.hashCode() + A.s_2.d(A.s_2.d(this.key.hashCode() * 31, 31, this.name), 31, this.countryCode);
    }

    @Override
    public final String toString() {
        return "LocationCountryGroup(key=" + this.key + ", name=" + this.name + ", countryCode=" + this.countryCode + ", nodes=" + this.nodes + ")";
    }
}
