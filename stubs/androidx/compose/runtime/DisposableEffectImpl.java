// Stand-in: Compose's DisposableEffect: runs its effect when remembered, disposes its result when
// forgotten.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Calls;

public final class DisposableEffectImpl implements RememberObserver {
    private final Object effect;
    private Object result;

    public DisposableEffectImpl(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = Calls.call(effect, R.F_2.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object r = result;
        result = null;
        if (r instanceof R.E_2) ((R.E_2) r).a();
    }
}
