// Stand-in: CompositionContext (the composer's b): h() is its effect coroutine context, on which
// LaunchedEffect and the flow collectors run (the main thread).
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class CompositionContext {
    private final CoroutineContext effectContext;

    public CompositionContext(CoroutineContext effectContext) {
        this.effectContext = effectContext;
    }

    public CoroutineContext h() {
        return effectContext;
    }
}
