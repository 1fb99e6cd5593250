// Stand-in: kotlinx.coroutines BuildersKt under its R8-short name (r = launch$default). The job is a
// kotlinx StandaloneCoroutine written out here, so that it is also every short job and scope type.
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class z_2 {
    /**
     * launch(context, start, block): mask bit 1 leaves context empty, bit 2 starts DEFAULT;
     * without bit 2 the block starts UNDISPATCHED, as the callers that give a start ask.
     */
    @SuppressWarnings("unchecked")
    public static f0_2 r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // No start argument is taken, so without bit 2 this always starts UNDISPATCHED, whereas
        // kotlinx's launch uses the start passed and builds a lazy coroutine for LAZY.
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        Coroutine coroutine = new Coroutine(CoroutineContextKt.newCoroutineContext(scope, added));
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** kotlinx.coroutines.StandaloneCoroutine. */
    public static final class Coroutine extends AbstractCoroutine<kotlin.Unit> implements f0_2, m0_2, x_2 {
        public Coroutine(CoroutineContext parentContext) {
            super(parentContext, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }
}
