// Stand-in: Compose's snapshot system reduced to its write notification: a state write tells every
// registered observer (each ComposeHost), which then recomposes.
package androidx.compose.runtime.snapshots;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Snapshot {
    private static final CopyOnWriteArrayList<Runnable> OBSERVERS = new CopyOnWriteArrayList<>();

    private Snapshot() {
    }

    public static void registerApplyObserver(Runnable observer) {
        OBSERVERS.addIfAbsent(observer);
    }

    public static void unregisterApplyObserver(Runnable observer) {
        OBSERVERS.remove(observer);
    }

    /**
     * Observers run on each write; Compose runs apply observers when a snapshot applies.
     */
    public static void notifyWrite() {
        for (Runnable observer : OBSERVERS) {
            observer.run();
        }
    }
}
