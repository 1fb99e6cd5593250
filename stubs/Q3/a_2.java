// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under its R8-short name.
package Q3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    /** The real COROUTINE_SUSPENDED marker, so it compares by identity with Kotlin's. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
