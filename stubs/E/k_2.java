// Stand-in: BackHandler's DisposableEffect: adds the callback to the dispatcher and removes it on dispose.
package E;

import androidx.lifecycle.LifecycleOwner;

public final class k_2 implements Z3.c_2 {
    private final b.u_2 dispatcher;
    private final LifecycleOwner owner;
    private final H1.F_2 callback;

    public k_2(b.u_2 dispatcher, LifecycleOwner owner, H1.F_2 callback, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object g(Object scope) {
        dispatcher.a(owner, callback);
        return (R.E_2) () -> dispatcher.remove(callback);
    }
}
