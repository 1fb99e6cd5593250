// Stand-in for two classes under one R8 name: an activity-bound result sender (built on the
// activity alone) and the Play Billing manager (built with the entitlements and message
// callbacks): it owns the BillingConnection and passes the purchased product ids on.
package base;

import activity.BaseActivity;

import app.tunnel.BillingConnection;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class KeyChain {
    public final BaseActivity activity;
    public final BillingConnection client;
    private final Function1 onEntitlements;
    private final Function1 onMessage;

    public KeyChain(BaseActivity activity) {
        this(activity, null, null);
    }

    public KeyChain(BaseActivity activity, Function1 onEntitlements, Function1 onMessage) {
        this.activity = activity;
        this.onEntitlements = onEntitlements;
        this.onMessage = onMessage;
        this.client = onEntitlements == null ? null : new BillingConnection(activity.getApplicationContext());
    }

    /** Reads the account's purchases; their product ids become the entitlements. */
    public void queryPurchases() {
        client.queryPurchases((responseCode, debugMessage, productIds) -> {
            if (responseCode == BillingConnection.OK) {
                onEntitlements.invoke(new LinkedHashSet<>(productIds));
            } else {
                reportError(responseCode, debugMessage);
            }
        });
    }

    public void reportError(int responseCode, String debugMessage) {
        onMessage.invoke("Google Play purchases could not be checked: " + debugMessage);
    }
}
