// Stand-in: collectAsStateWithLifecycle's producer under its R8-short name: while the lifecycle is
// at least the given state, the flow's values go to the produced state.
package K1;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class d_2 implements Z3.e_2 {
    private final Lifecycle lifecycle;
    private final androidx.lifecycle.q_2 minState;
    private final CoroutineContext context;
    private final n4.p_2 flow;

    public d_2(Lifecycle lifecycle, androidx.lifecycle.q_2 minState, CoroutineContext context, n4.p_2 flow, Object continuation) {
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.context = context;
        this.flow = flow;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object state, Object continuation) {
        FlowCollector<Object> collector = (value, cont) -> {
            ((R.Y_2) state).setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        // Collects at once and never stops, ignoring the lifecycle, minState and context, where
        // Compose collects only while the lifecycle is at least minState.
        return flow.collect(collector, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
