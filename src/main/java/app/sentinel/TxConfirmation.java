/*
 * Value holder for whether a transaction was found plus an optional session id, compared field by
 * field.
 */
package app.sentinel;

import a4.Intrinsics;

public final class TxConfirmation {
    public final boolean found;
    public final Long sessionId;

    public TxConfirmation(boolean found, Long sessionId) {
        this.found = found;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxConfirmation)) {
            return false;
        }
        TxConfirmation that = (TxConfirmation) other;
        return this.found == that.found && Intrinsics.areEqual(this.sessionId, that.sessionId);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so found hashes
        // as a Boolean would.
        int a = (this.found ? 1231 : 1237) * 31;
        Long l = this.sessionId;
        return a + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "TxConfirmation(found=" + this.found + ", sessionId=" + this.sessionId + ")";
    }
}
