/*
 * Holds the resume result and label for VpnHelpers.loadAll; invokeSuspend stores the result, sets
 * the label's sign bit to mark a resumption, and re-enters loadAll with this.
 */
package app.sentinel;

import app.vpn.support.VpnHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public LoadAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VpnHelpers.loadAll(null, null, null, null, this);
    }
}
