/*
 * Pairs a found flag with an event id that may be null.
 */
package app.sentinel;

public final /* data */ class EventConfirmation {

    public final boolean found;

    public final Long eventId;

    public EventConfirmation(boolean found, Long eventId) {
        this.found = found;
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances match only when both the flag and the id match; two null ids count as
            // equal.
            return (obj instanceof EventConfirmation) && this.found == ((EventConfirmation) obj).found && kotlin.jvm.internal.Intrinsics.areEqual(this.eventId, ((EventConfirmation) obj).eventId);
        }
        return true;
    }

    /**
     * Example: found true with a null eventId gives 1231 * 31 + 0 = 38161.
     */
    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.found) * 31;
        Long eventId = this.eventId;
        return hash + (eventId == null ? 0 : eventId.hashCode());
    }

    @Override
    public final String toString() {
        return "EventConfirmation(found=" + this.found + ", eventId=" + this.eventId + ")";
    }
}
