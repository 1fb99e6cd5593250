/*
 * The generation and pendingAction check runs under the engine's lock, but the operation itself
 * runs outside it, so a long operation does not hold the lock. If the engine moved to another
 * generation or action meanwhile, the task ends without running the operation or reporting
 * anything. Otherwise any Throwable from the operation is captured rather than thrown, and
 * onSessionFinished receives the generation, action, description and the checked outcome.
 */
package vpn.engine;

/**
 * Runs an engine operation only while it is still the engine's current request
 * and reports its outcome to the engine.
 */
public final class VpnOperationTask implements Runnable {
    public final long generation;
    public final VpnAction action;
    public final WireGuardEngine engine;
    public final String description;
    public final Z3.a_2 operation;

    public VpnOperationTask(WireGuardEngine wireGuardEngine, Z3.a_2 function0, long j, VpnAction vpnAction, String str) {
        this.engine = wireGuardEngine;
        this.operation = function0;
        this.generation = j;
        this.action = vpnAction;
        this.description = str;
    }

    @Override
    public final void run() {
        WireGuardEngine wireGuardEngine = this.engine;
        Z3.a_2 function0 = this.operation;
        long j = this.generation;
        VpnAction vpnAction = this.action;
        String str = this.description;
        boolean z;
        synchronized (wireGuardEngine.lock) {
            z = j == wireGuardEngine.generation && wireGuardEngine.pendingAction == vpnAction;
        }
        if (z) {
            Object result;
            try {
                result = function0.a();
            } catch (Throwable th) {
                result = p5.d_2.p(th);
            }
            wireGuardEngine.onSessionFinished(j, vpnAction, str, L3.j.a(result));
        }
    }
}
