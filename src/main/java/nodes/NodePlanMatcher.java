/*
 * Predicate over an active subscription: it parses the plan id, looks up that plan's details and
 * checks whether the captured node address is listed.
 */
package nodes;

import java.util.Map;

import app.sentinel.SentinelPlanDetails;
import app.vpn2.ActiveSubscription;

import kotlin.jvm.functions.Function1;

/**
 * True when the subscription's on-chain plan lists the node (the plan details are keyed by plan
 * id); false without a plan id, plan details or node addresses.
 */
public final class NodePlanMatcher implements Function1<Object, Object> {
    public final int kind;
    public final Map<?, ?> plans;
    public final String nodeAddress;

    public NodePlanMatcher(int kind, Map<?, ?> plans, String nodeAddress) {
        this.kind = kind;
        this.plans = plans;
        this.nodeAddress = nodeAddress;
    }

    @Override
    public Object invoke(Object subscription) {
        // "42" parses to 42L. A non-numeric id such as "abc" gives null, and the result is false.
        Long planId = kotlin.text.StringsKt.toLongOrNull(((ActiveSubscription) subscription).sentinelPlanId);
        if (planId == null) {
            return false;
        }
        // The lookup uses a Long key, so plans must be keyed by Long values for any entry to be
        // found.
        SentinelPlanDetails details = (SentinelPlanDetails) plans.get(planId);
        // Missing details or a null address list both give false instead of throwing.
        return details != null && details.nodeAddresses != null && details.nodeAddresses.contains(nodeAddress);
    }
}
