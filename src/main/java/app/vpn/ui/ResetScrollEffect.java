/*
 * Coroutine body that resets the checkout list to its first item each time it runs. It has the
 * same f, i and l structure as MessageScrollEffect.
 */
package app.vpn.ui;

/** When the checkout switches between plans and an order, its list goes back to the top. */
public final class ResetScrollEffect extends R3.i_2 implements Z3.e_2 {
    public final z.s_2 listState;

    public ResetScrollEffect(z.s_2 listState, P3.d_2 continuation) {
        super(2, continuation);
        this.listState = listState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ResetScrollEffect) i((P3.d_2) continuation, scope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object value) {
        return new ResetScrollEffect(this.listState, continuation);
    }

    @Override
    public final Object l(Object result) {
        p5.d_2.b0(result);
        // Unlike MessageScrollEffect, the reset has no condition.
        this.listState.firstVisibleItemIndex = 0;
        return L3.n_2.a;
    }
}
