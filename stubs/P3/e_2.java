// Stand-in: kotlin.coroutines.ContinuationInterceptor.Key under its R8-short name (k = the key).
package P3;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e_2 implements h_2 {
    public static final e_2 k = new e_2();

    private e_2() {
    }

    @Override
    public CoroutineContext.Key realKey() {
        return ContinuationInterceptor.Key;
    }
}
