/*
 * onSessionFinished changes the request fields only while holding lock. Any other code that reads
 * or writes these public fields needs the same lock to see them change together.
 */
package vpn.engine;

/**
 * The single-hop WireGuard and AmneziaWG engine's request bookkeeping, as its operation tasks use
 * it. Its tunnel backend is not part of this build, so no engine runs these protocols.
 */
public final class WireGuardEngine {
    public final Object lock = new Object();
    /** Each request takes a new value; tasks of older requests are stale. */
    public long generation;
    /** The action the current request asked for, until it finishes. */
    public VpnAction pendingAction;
    public Throwable lastFailure;

    /**
     * Records the outcome of an operation task: the request ends if it is still the current one.
     */
    public final void onSessionFinished(long generation, VpnAction action, String description, Throwable failure) {
        synchronized (lock) {
            // Example: a task from generation 2 that finishes after generation 3 began changes
            // nothing. A current-generation task with a different action also changes nothing. A
            // null failure clears an earlier one.
            if (generation == this.generation && pendingAction == action) {
                pendingAction = null;
                lastFailure = failure;
            }
        }
    }
}
