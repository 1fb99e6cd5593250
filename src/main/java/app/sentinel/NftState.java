/*
 * Saved state for a suspended SessionConnector.requestSession call. The constructor never sets
 * connector, so it must be assigned before resuming, which calls requestSession again with this
 * object.
 */
package app.sentinel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NftState extends ContinuationImpl {
    public SessionConnector connector;
    public Object result;
    public String nodeAddress;
    public int i;

    public NftState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        i |= Integer.MIN_VALUE;
        return connector.requestSession(null, null, null, this);
    }
}
