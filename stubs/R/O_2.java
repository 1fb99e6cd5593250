// Stand-in: LaunchedEffectImpl under its R8-short name.
package R;

import kotlin.coroutines.CoroutineContext;

public final class O_2 extends androidx.compose.runtime.LaunchedEffectImpl {
    public O_2(CoroutineContext context, Object block) {
        super(context, block);
    }
}
