/*
 * invoke returns a Boolean key for a sort. When selected is null every record gets true, so the
 * list keeps its order. Each record must be a SentinelSubscription, or the cast throws.
 */
package selection;

import app.sentinel.SentinelSubscription;

import kotlin.jvm.functions.Function1;

/**
 * Sort key of an on-chain subscription record: records of the selected plan sort first (false
 * before true); the rest keep their order.
 */
public final class RecordSortKey implements Function1<Object, Object> {
    public final Long selected;
    public final int kind;

    public RecordSortKey(Long selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object record) {
        return selected == null || ((SentinelSubscription) record).getPlanId() != selected;
    }
}
