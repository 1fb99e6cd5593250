/*
 * Immutable result saying whether a route is eligible, with an optional reason string.
 */
package app.vpn2;

import java.util.Objects;

public final class RouteCompatibility {
    public final boolean eligible;
    public final String reason;

    /**
     * Parameters come reason first, then eligible, which is the reverse of the field order.
     */
    public RouteCompatibility(String reason, boolean eligible) {
        this.eligible = eligible;
        this.reason = reason;
    }

    /**
     * Default result: eligible, with no reason.
     */
    public RouteCompatibility() {
        this(null, true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteCompatibility)) {
            return false;
        }
        RouteCompatibility other = (RouteCompatibility) o;
        return eligible == other.eligible && Objects.equals(reason, other.reason);
    }

    @Override
    public final int hashCode() {
        // A null reason adds 0, so the default hashes to Boolean.hashCode(true) * 31, that is 1231
        // * 31 = 38161.
        int result = Boolean.hashCode(eligible) * 31;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteCompatibility(eligible=" + eligible + ", reason=" + reason + ")";
    }
}
