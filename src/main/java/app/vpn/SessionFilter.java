/*
 * A predicate over Sentinel sessions. It keeps a session only when no active job already holds its
 * id and it is still active at keepUntil.
 */
package app.vpn;

import app.sentinel.ActiveSentinelSession;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SessionFilter implements Function1 {
    public final VpnViewModel service;
    public final long keepUntil;

    public SessionFilter(VpnViewModel service, long keepUntil) {
        this.service = service;
        this.keepUntil = keepUntil;
    }

    @Override
    public final Object invoke(Object obj) {
        ActiveSentinelSession it = (ActiveSentinelSession) obj;
        List list = VpnViewModel.RETRY_DELAYS_MS;
        // The activeJobs check runs first, so isActiveAt is skipped for sessions already in use.
        return Boolean.valueOf(!service.activeJobs.contains(it.id) && it.isActiveAt(keepUntil));
    }
}
