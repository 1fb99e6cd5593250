package app.fenbevik;

/**
 * Coroutine body launched after InterruptedCall (MultiStepAction case 0); it carries the request and
 * completes once the launch runs it.
 */
public final class FollowUpCall extends R3.i_2 implements Z3.e_2 {
    public final C3.d_2 request;

    public FollowUpCall(C3.d_2 request, P3.d_2 continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FollowUpCall) i((P3.d_2) obj2, obj)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new FollowUpCall(request, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        return L3.n_2.a;
    }
}
