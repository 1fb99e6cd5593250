// Stand-in: kotlin.coroutines.ContinuationInterceptor under its R8-short name.
package P3;

import kotlin.coroutines.ContinuationInterceptor;

public interface f_2 extends ContinuationInterceptor {
}
