/*
 * Gives the same order through two entry points: invoke returns the sort key, and compare compares
 * two keys.
 */
package ordering;

import app.vpn2.ActiveSubscription;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders active subscriptions so the one that expires last comes first: as a sort key (kind 4, the
 * subscription a node is reached with) or as a comparator (kind 5, the list after a replacement).
 */
public final class OrderingStep implements Function1<Object, Object>, Comparator<Object> {
    public final int kind;

    public OrderingStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object subscription) {
        // Negating the expiry makes an ascending sort put the latest first. For example, expiries
        // 100 and 200 give keys -100 and -200, so 200 comes first.
        return -((ActiveSubscription) subscription).expiresAt;
    }

    @Override
    public int compare(Object first, Object second) {
        // Ties compare as 0, so the order of equal expiries is left to the sort.
        return Long.compare((Long) invoke(first), (Long) invoke(second));
    }
}
