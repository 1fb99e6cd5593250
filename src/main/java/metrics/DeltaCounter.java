/*
 * Holds a mutable int count with value equality, so two counters with the same count are equal.
 * Changing count on a counter used as a hash key leaves it filed under its old hash.
 */
package metrics;

import common.StringOutlines;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return StringOutlines.appendAndClose(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
