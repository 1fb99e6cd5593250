/*
 * Immutable value that pairs a set of transport names with the time they were observed.
 */
package app.sentinel;

import java.util.Set;

import a4.Intrinsics;

public final class CachedNodeTransports {
    public final long observedAt;
    public final Set<String> transports;

    public CachedNodeTransports(Set<String> transports, long observedAt) {
        this.transports = transports;
        this.observedAt = observedAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedNodeTransports)) {
            return false;
        }
        CachedNodeTransports cachedTransports = (CachedNodeTransports) obj;
        // Both fields must match, so two entries with equal sets but different observedAt values
        // are not equal.
        return Intrinsics.areEqual(this.transports, cachedTransports.transports)
                && this.observedAt == cachedTransports.observedAt;
    }

    public int hashCode() {
        // The hash is 31 times the set's hash plus the hash of observedAt, built from the same two
        // fields that equals compares.
        return Long.hashCode(this.observedAt)
                + (this.transports.hashCode() * 31);
    }

    public String toString() {
        return "CachedNodeTransports(transports=" + this.transports
                + ", observedAt=" + this.observedAt
                + ")";
    }
}
