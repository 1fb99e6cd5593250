// Stand-in: collectAsState: a remembered state holding the flow's latest value (a StateFlow's
// current value first), kept up to date by a LaunchedEffect collecting the flow; each new value is a
// state write, so the host recomposes.
package androidx.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static R.Y_2 collectAsState(Object flow, Object initial, R.p_2 composer) {
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            remembered = new SnapshotMutableStateImpl(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial);
            composer.Z(remembered);
        }
        R.Y_2 state = (R.Y_2) remembered;
        boolean changed = composer.h(flow);
        Object effect = composer.G();
        if (changed || effect == R.l_2.a) {
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> block =
                    (scope, continuation) -> ((Flow) flow).collect(collector, (Continuation) continuation);
            composer.Z(new LaunchedEffectImpl(composer.b.h(), block));
        }
        return state;
    }
}
