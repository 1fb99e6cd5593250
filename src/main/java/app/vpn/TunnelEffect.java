/*
 * A two-argument callback that stores a route transaction in the view model's preferences. The
 * transaction arrives as a hash string and raw bytes, and it is stored under the key fixed at
 * construction.
 */
package app.vpn;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TunnelEffect implements Function2 {
    public final int kind;
    public final VpnViewModel service;
    public final String key;

    public TunnelEffect(VpnViewModel service, String key, int kind) {
        this.kind = kind;
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        VpnViewModel service = this.service;
        int kind = this.kind;
        // Both arguments are cast before anything is stored, so arguments of the wrong type fail
        // with ClassCastException and leave preferences untouched.
        String hash = (String) first;
        byte[] raw = (byte[]) second;
        // Every kind, 0 to 4 or any other value, makes the same storeRouteTransaction call, so
        // kind does not change the outcome.
        switch (kind) {
            case 0:
                List list = VpnViewModel.RETRY_DELAYS_MS;
                service.preferences.storeRouteTransaction(key, hash, raw);
                return unit;
            case 1:
                service.preferences.storeRouteTransaction(key, hash, raw);
                return unit;
            case 2:
                service.preferences.storeRouteTransaction(key, hash, raw);
                return unit;
            case 3:
                service.preferences.storeRouteTransaction(key, hash, raw);
                return unit;
            case 4:
                service.preferences.storeRouteTransaction(key, hash, raw);
                return unit;
            default:
                service.preferences.storeRouteTransaction(key, hash, raw);
                return unit;
        }
    }
}
