/*
 * Runs an endless coroutine loop. f builds a fresh copy through i and starts l. l writes
 * System.currentTimeMillis() into now, then suspends on a one-second delay. Each resume re-enters
 * l, which writes the time again.
 */
package app.vpn.ui;

/**
 * The checkout's clock: writes the time into now once a second while the sheet is shown, so the
 * payment window's countdown moves.
 */
public final class ClockTickEffect extends R3.i_2 implements Z3.e_2 {
    public final R.d0_2 now;
    public int label;

    public ClockTickEffect(R.d0_2 now, P3.d_2 continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ClockTickEffect) i((P3.d_2) continuation, scope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object value) {
        return new ClockTickEffect(this.now, continuation);
    }

    @Override
    public final Object l(Object result) {
        p5.d_2.b0(result);
        while (true) {
            // A resume re-enters l from the top, so the time is always written first after every
            // delay.
            this.now.h(System.currentTimeMillis());
            Object suspended = kotlinx.coroutines.DelayKt.delay(1000L, this);
            if (suspended == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                this.label = 1;
                return suspended;
            }
        }
    }
}
