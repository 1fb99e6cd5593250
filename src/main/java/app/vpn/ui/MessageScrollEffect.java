/*
 * Coroutine body that scrolls the checkout list back to its first item after a new message
 * arrives. f builds a fresh copy through i and then runs l on it. l always returns L3.n_2.a.
 */
package app.vpn.ui;

/** A new checkout message brings the list to the top, where the message shows. */
public final class MessageScrollEffect extends R3.i_2 implements Z3.e_2 {
    public final String message;
    public final z.s_2 listState;

    public MessageScrollEffect(String message, z.s_2 listState, P3.d_2 continuation) {
        super(2, continuation);
        this.message = message;
        this.listState = listState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Each call gets a new instance bound to the given continuation and to the same captured
        // message and listState, so runs do not share state.
        return ((MessageScrollEffect) i((P3.d_2) continuation, scope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object value) {
        return new MessageScrollEffect(this.message, this.listState, continuation);
    }

    @Override
    public final Object l(Object result) {
        p5.d_2.b0(result);
        // A null message leaves the list where it is; only a non-null message resets the index.
        if (this.message != null) {
            this.listState.firstVisibleItemIndex = 0;
        }
        return L3.n_2.a;
    }
}
