/*
 * A single-permit Semaphore under two names. Every release must pair with an acquire. An extra
 * release raises the permit count to two and lets two starts run at once.
 */
package vpn.engine;

import java.util.concurrent.Semaphore;

/**
 * One core may start at a time in this process: the tunnel's connect task and a route preparation
 * share this single slot.
 */
public final class StartGate {
    public static final Semaphore lock = new Semaphore(1);
    /** The same slot under the name the connect task uses. */
    public static final Semaphore slotHeld = lock;

    private StartGate() {
    }

    public static void releaseSlot() {
        lock.release();
    }
}
