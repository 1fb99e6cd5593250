// Stand-in: kotlin.coroutines.EmptyCoroutineContext under its R8-short name (k = INSTANCE).
package P3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j extends i_2.Adapter {
    public static final j k = new j();

    private j() {
        super(EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }
}
