/*
 * Saved state for a suspended SessionConnector.connect call, whose fields keep its values across
 * suspensions. Resuming stores the incoming value in result, sets the top bit of label and calls
 * connect again with null arguments and this object.
 */
package app.sentinel;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataState extends ContinuationImpl {
    public final SessionConnector connector;
    public String token;
    public String nodeId;
    public String walletId;
    public int index;
    public int attempt;
    public int label;
    public Object result;
    public s4.a_2 gate;
    public Object holder;
    public JSONObject sessionJson;

    public MetadataState(SessionConnector connector, Continuation continuation) {
        super(continuation);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return connector.connect(null, null, this);
    }
}
