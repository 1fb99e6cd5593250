/*
 * Value type for a city bucket of nodes: a key, a display name and the list of nodes in it.
 * Equality, hashing and toString cover all three fields.
 */
package app.vpn.ui;

import java.util.List;

public final class LocationCityGroup {

    public final String key;
    public final String name;
    public final List nodes;

    public LocationCityGroup(String key, String name, List nodes) {
        // Only key goes through a4.i_2.e with its parameter name; name and nodes are stored as
        // given.
        a4.i_2.e(key, "key");
        this.key = key;
        this.name = name;
        this.nodes = nodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationCityGroup)) {
            return false;
        }
        LocationCityGroup locationCityGroup = (LocationCityGroup) obj;
        // Fields are compared key, then name, then nodes, returning false at the first mismatch.
        if (!a4.i_2.a(this.key, locationCityGroup.key)) {
            return false;
        }
        if (!a4.i_2.a(this.name, locationCityGroup.name)) {
            return false;
        }
        return a4.i_2.a(this.nodes, locationCityGroup.nodes);
    }

    @Override
    public final int hashCode() {
        // key's hash times 31 is folded with name via A.s_2.d, then the nodes list's hash is
        // added. key and nodes must be non-null because their hashCode is called directly.
        return this.nodes.hashCode() + A.s_2.d(this.key.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "LocationCityGroup(key=" + this.key + ", name=" + this.name + ", nodes=" + this.nodes + ")";
    }
}
