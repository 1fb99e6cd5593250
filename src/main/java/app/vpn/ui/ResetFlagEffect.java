/*
 * Sets the shared flagState to false when run with secure false, and leaves it alone when secure
 * is true. f builds a fresh instance through i with the same two captured values and the passed
 * continuation, then calls l on it with the unit value, where the flag write happens.
 */
package app.vpn.ui;

public final class ResetFlagEffect extends R3.i_2 implements Z3.e_2 {
    public final boolean secure;
    public final R.Y_2 flagState;

    public ResetFlagEffect(boolean secure, R.Y_2 flagState, P3.d_2 continuation) {
        super(2, continuation);
        this.secure = secure;
        this.flagState = flagState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        k4.x_2 scope = (k4.x_2) obj;
        ResetFlagEffect effect = (ResetFlagEffect) i((P3.d_2) obj2, scope);
        L3.n_2 unit = L3.n_2.a;
        effect.l(unit);
        return unit;
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new ResetFlagEffect(this.secure, flagState, continuation);
    }

    @Override
    public final Object l(Object result) {
        p5.d_2.b0(result);
        if (!this.secure) {
            I.g0_2 holder = VpnComposables.stateHolder;
            Boolean value = Boolean.FALSE;
            flagState.setValue(value);
        }
        return L3.n_2.a;
    }
}
