/*
 * Holds one session's usage counters and limits, and decides from them whether the session still
 * counts as active. isActiveAt applies three separate cut-offs in turn: the deadline, the elapsed
 * time and the bytes transferred. Any one of them ends the session. isActiveNow runs the same
 * check against the system clock in epoch milliseconds. A limit of zero or below turns its check
 * off, so a session with all three limits unset stays active. Equality covers all nine fields.
 */
package app.sentinel;

public final /* data */ class ActiveSentinelSession {

    public final long id;

    public final String nodeAddress;

    public final boolean subscriptionBased;

    public final long downloadBytes;

    public final long uploadBytes;

    /**
     * Cap on download plus upload together; zero or negative means no byte cap.
     */
    public final long maxBytes;

    public final long durationSeconds;

    /**
     * Upper bound for durationSeconds; zero or negative means no time limit.
     */
    public final long maxDurationSeconds;

    /**
     * Deadline compared directly with the time given to isActiveAt; zero or negative means no
     * deadline.
     */
    public final long inactiveAt;

    public ActiveSentinelSession(long id, String nodeAddress, boolean subscriptionBased, long downloadBytes, long uploadBytes, long maxBytes, long durationSeconds, long maxDurationSeconds, long inactiveAt) {
        this.id = id;
        this.nodeAddress = nodeAddress;
        this.subscriptionBased = subscriptionBased;
        this.downloadBytes = downloadBytes;
        this.uploadBytes = uploadBytes;
        this.maxBytes = maxBytes;
        this.durationSeconds = durationSeconds;
        this.maxDurationSeconds = maxDurationSeconds;
        this.inactiveAt = inactiveAt;
    }

    /**
     * Static form that takes the session as an argument, so it can serve as a predicate; a null
     * session throws NullPointerException.
     */
    public static boolean isActiveNow(ActiveSentinelSession session) {
        return session.isActiveAt(System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActiveSentinelSession) && this.id == ((ActiveSentinelSession) obj).id && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeAddress, ((ActiveSentinelSession) obj).nodeAddress) && this.subscriptionBased == ((ActiveSentinelSession) obj).subscriptionBased && this.downloadBytes == ((ActiveSentinelSession) obj).downloadBytes && this.uploadBytes == ((ActiveSentinelSession) obj).uploadBytes && this.maxBytes == ((ActiveSentinelSession) obj).maxBytes && this.durationSeconds == ((ActiveSentinelSession) obj).durationSeconds && this.maxDurationSeconds == ((ActiveSentinelSession) obj).maxDurationSeconds && this.inactiveAt == ((ActiveSentinelSession) obj).inactiveAt;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = outlines.HashCodes.combine(Long.hashCode(this.id) * 31, 31, this.nodeAddress);
        return Long.hashCode(this.inactiveAt) + hashing.HashCombiner.combineLong(hashing.HashCombiner.combineLong(hashing.HashCombiner.combineLong(hashing.HashCombiner.combineLong(hashing.HashCombiner.combineLong(hashing.HashCombiner.combineBoolean(hash, 31, this.subscriptionBased), 31, this.downloadBytes), 31, this.uploadBytes), 31, this.maxBytes), 31, this.durationSeconds), 31, this.maxDurationSeconds);
    }

    @Override
    public final String toString() {
        return "ActiveSentinelSession(id=" + this.id + ", nodeAddress=" + this.nodeAddress + ", subscriptionBased=" + this.subscriptionBased + ", downloadBytes=" + this.downloadBytes + ", uploadBytes=" + this.uploadBytes + ", maxBytes=" + this.maxBytes + ", durationSeconds=" + this.durationSeconds + ", maxDurationSeconds=" + this.maxDurationSeconds + ", inactiveAt=" + this.inactiveAt + ")";
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns false at the first limit reached and true only when none is reached. Every bound is
     * inclusive, so hitting a limit exactly already ends the session.
     */
    public final boolean isActiveAt(long now) {
        long inactiveAt = this.inactiveAt;
        // A deadline equal to now counts as passed: with inactiveAt 1000, a now of 1000 gives
        // false and a now of 999 goes on to the next check.
        if (inactiveAt > 0 && inactiveAt <= now) {
            return false;
        }
        long maxDuration = this.maxDurationSeconds;
        // With maxDurationSeconds 3600, a durationSeconds of 3600 ends the session and 3599 keeps
        // it.
        if (maxDuration > 0 && this.durationSeconds >= maxDuration) {
            return false;
        }
        long maxBytes = this.maxBytes;
        if (maxBytes > 0) {
            long upload = this.uploadBytes;
            long download = this.downloadBytes;
            // Saturating sum so the total cannot overflow
            long total = download > Long.MAX_VALUE - upload ? Long.MAX_VALUE : download + upload;
            // Example: maxBytes 100, download 60 and upload 50 give a total of 110, so the result
            // is false; with upload 39 the total is 99 and the session stays active.
            if (total >= maxBytes) {
                return false;
            }
        }
        return true;
    }
}
