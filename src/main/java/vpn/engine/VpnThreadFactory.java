/*
 * Threads are daemons, so they never keep the JVM running on their own. Any kind other than 1, not
 * just 0, gets the leak-guard name.
 */
package vpn.engine;

import java.util.concurrent.ThreadFactory;

/** Names the services' worker threads: kind 1 is the V2Ray worker, kind 0 the leak guard. */
public final class VpnThreadFactory implements ThreadFactory {
    public final int kind;

    public VpnThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 1 ? "veildvpn-v2ray" : "veildvpn-leak-guard");
        thread.setDaemon(true);
        return thread;
    }
}
