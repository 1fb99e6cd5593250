/*
 * Keeps resume state for SentinelRpcClient.sendPayment, including a list held in items; l stores
 * the incoming value, sets the sign bit of label and calls sendPayment again with six nulls and
 * itself.
 */
package app.sentinel;

import java.util.List;

public final class RepositoryContinuation extends R3.c_2 {

    public List items;
    public Object result;
    public int label;
    public final SentinelRpcClient repository;

    public RepositoryContinuation(SentinelRpcClient sentinelRpcClient, R3.c_2 continuation) {
        super(continuation);
        this.repository = sentinelRpcClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendPayment(null, null, null, null, null, null, this);
    }
}
