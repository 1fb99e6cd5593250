/*
 * f makes a fresh instance through i with the given continuation and runs its l with L3.n_2.a. l
 * passes its argument to p5.d_2.b0, then writes null into pageState and then into errorState.
 */
package app.vpn.ui;

public final class ResetStatesCoroutine extends R3.i_2 implements Z3.e_2 {
    public final R.Y_2 pageState;
    public final R.Y_2 errorState;

    public ResetStatesCoroutine(R.Y_2 pageState, R.Y_2 errorState, P3.d_2 continuation) {
        super(2, continuation);
        this.pageState = pageState;
        this.errorState = errorState;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        k4.x_2 scope = (k4.x_2) scopeObj;
        ResetStatesCoroutine coroutine = (ResetStatesCoroutine) i((P3.d_2) continuationObj, scope);
        L3.n_2 unit = L3.n_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object scopeObj) {
        // Each call copies both state references into a new instance bound to the new
        // continuation.
        return new ResetStatesCoroutine(this.pageState, errorState, continuation);
    }

    @Override
    public final Object l(Object resultObj) {
        p5.d_2.b0(resultObj);
        I.g0_2 shared = MainComposables.sharedInstance;
        this.pageState.setValue(null);
        errorState.setValue(null);
        return L3.n_2.a;
    }
}
