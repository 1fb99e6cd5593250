/*
 * Wraps one of two deferred actions behind the no-argument call a(), chosen by mode. Mode 0 clears
 * the holder's value and then hands the boxed value to the target callback. Any other mode clears
 * a VpnEngineManager's active engine. target and holder carry different types for each mode, so
 * the constructor arguments must match the mode.
 */
package app.vpn.ui;

public final class DisposableCallback implements Z3.a_2 {

    public final int mode;
    public final Object target;
    public final long value;
    public final Object holder;

    public DisposableCallback(Object target, long value, Object holder, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        long j = this.value;
        switch (i) {
            case 0:
                ((R.Y_2) this.holder).setValue(null);
                Long boxedValue = Long.valueOf(j);
                ((Z3.c_2) this.target).g(boxedValue);
                return L3.n_2.a;
            default:
                // Every non-zero mode casts target and holder to the engine types, so a mismatched
                // pair throws ClassCastException here.
                vpn.engine.VpnEngineManager vpnEngineManager = (vpn.engine.VpnEngineManager) this.target;
                long j2 = j;
                vpn.engine.VpnEngine vpnEngine = (vpn.engine.VpnEngine) this.holder;
                // Clears the active engine only if it is still the one this callback was created for.
                synchronized (vpnEngineManager.lock) {
                    if (j2 == vpnEngineManager.sequence && vpnEngineManager.activeEngine == vpnEngine) {
                        vpnEngineManager.activeEngine = null;
                    }
                }
                return L3.n_2.a;
        }
    }
}
