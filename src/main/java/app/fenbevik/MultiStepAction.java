/*
 * Packs several unrelated one-argument callbacks into one class, choosing the behaviour by
 * variant. Within each case, target and extra are cast to the types that case needs, so the
 * constructor arguments must match the variant chosen. For example, variant 1 needs a Map and a
 * String, and variant 5 needs a Z3.c_2 and an R.Y_2. Any other pairing fails with
 * ClassCastException when g runs.
 */
package app.fenbevik;

import app.sentinel.NetworkEndpoints;
import app.sentinel.SentinelPlanDetails;
import app.sentinel.ApiClient;

import app.vpn.ui.ItemContent;
import app.vpn.ui.PaymentComposables;
import app.vpn.ui.SettingsItemsLambda;

import app.vpn2.ActiveSubscription;
import app.vpn2.BillingModel;
import app.vpn2.NavSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiStepAction implements Z3.c_2 {
    public final int variant;
    public final Object target;
    public final Object extra;

    public MultiStepAction(int variant, Object target, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object g(Object obj) {
        L3.n_2 unit = L3.n_2.a;
        Object extra = this.extra;
        Object target = this.target;
        // Variant 7 and above, and any negative variant, fall through to default.
        switch (this.variant) {
            case 0:
                int iIntValue = (Integer) obj;
                k4.x_2 coroutineScope = (k4.x_2) target;
                // The InterruptedCall is passed to k4.z_2.r only when the argument is 0. The
                // FollowUpCall is passed in every case, after it.
                if (iIntValue == 0) {
                    k4.z_2.r(coroutineScope, null, new InterruptedCall(2, null), 3);
                }
                k4.z_2.r(coroutineScope, null, new FollowUpCall((C3.d_2) extra, null), 3);
                return unit;
            case 1:
                ActiveSubscription activeSubscription = (ActiveSubscription) obj;
                a4.i_2.e(activeSubscription, "subscription");
                // A null from i4.o_2.S leaves hasNode false, so no map lookup happens.
                Number lS = i4.o_2.S(activeSubscription.sentinelPlanId);
                boolean hasNode = false;
                if (lS != null) {
                    // The key is boxed as a Long before the lookup. A plan id that converts to 12
                    // looks up key 12L.
                    Long planId = lS.longValue();
                    SentinelPlanDetails sentinelPlanDetails = (SentinelPlanDetails) ((Map) target).get(planId);
                    if (sentinelPlanDetails != null) {
                        N3.h_2 nodeAddresses = sentinelPlanDetails.nodeAddresses;
                        // The result is true only when the plan exists, its nodeAddresses is
                        // non-null, and nodeAddresses.k holds extra as a key. Any missing link
                        // yields false.
                        if (nodeAddresses != null && nodeAddresses.k.containsKey((String) extra)) {
                            hasNode = true;
                        }
                    }
                }
                return Boolean.valueOf(hasNode);
            case 2:
                // The argument becomes the tail of the path after "/sentinel/oracle/v1/assets/",
                // and extra supplies the list passed to queryEndpoints.
                String path = b1.a_2.s("/sentinel/oracle/v1/assets/", (String) obj);
                List defaults = ApiClient.baseRpcUrls;
                return ((ApiClient) target).queryEndpoints(path, (List) extra);
            case 3:
                // Target is called with SUBSCRIPTION only when the flag is true, and it is called
                // before extra. Extra receives LOCATIONS either way.
                if (((Boolean) obj).booleanValue()) {
                    ((Z3.c_2) target).g(BillingModel.SUBSCRIPTION);
                }
                ((Z3.c_2) extra).g(NavSection.LOCATIONS);
                return unit;
            case 4:
                z.f_2 lazyListScope = (z.f_2) obj;
                a4.i_2.e(lazyListScope, "$this$LazyColumn");
                // Both ItemContent entries share this same list, created with selectors 0 and 1.
                ArrayList arrayList = (ArrayList) target;
                // Four entries are added to the scope, in this order: the two list items, the
                // cached lambda, then the settings item built with extra.
                z.f_2.a(lazyListScope, new Z.a_2(1070504563, true, new ItemContent(0, arrayList)), 3);
                z.f_2.a(lazyListScope, new Z.a_2(-208863140, true, new ItemContent(1, arrayList)), 3);
                z.f_2.a(lazyListScope, PaymentComposables.cachedLambda74, 3);
                z.f_2.a(lazyListScope, new Z.a_2(878096410, true, new SettingsItemsLambda((R.Y_2) extra, 3)), 3);
                return unit;
            case 5:
                NetworkEndpoints networkEndpoints = (NetworkEndpoints) obj;
                a4.i_2.e(networkEndpoints, "it");
                ((R.Y_2) extra).setValue(Boolean.FALSE);
                ((Z3.c_2) target).g(networkEndpoints);
                return unit;
            case 6:
                ((l4.d_2) target).m.removeCallbacks((com.google.android.gms.internal.play_billing.W_2) extra);
                return unit;
            default:
                ((s4.b_2) extra).getClass();
                ((s4.c_2) target).e(null);
                return unit;
        }
    }
}
