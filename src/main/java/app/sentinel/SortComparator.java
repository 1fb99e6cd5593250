/*
 * Comparator serving several unrelated orderings, chosen by the kind passed to the constructor.
 * Each branch casts both arguments to the type that its kind expects, so mixing kinds and element
 * types throws ClassCastException.
 */
package app.sentinel;

import app.vpn.support.VpnHelpers;
import app.vpn2.VpnLocation;
import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int a;

    public SortComparator(int kind) {
        this.a = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareValues;
        switch (this.a) {
            case 0:
                // Arguments are swapped, so newer (higher) ids sort first.
                compareValues = VpnHelpers.compareValues(((ActiveSentinelSession) obj2).id, ((ActiveSentinelSession) obj).id);
                break;
            case 1:
                // Same ordering as kind 0.
                compareValues = VpnHelpers.compareValues(((ActiveSentinelSession) obj2).id, ((ActiveSentinelSession) obj).id);
                break;
            case 2:
                // Both monikers are lowercased with Locale.US so the order does not change with
                // the device locale, for example with Turkish dotted and dotless i; "Berlin" and
                // "amsterdam" compare as "berlin" and "amsterdam".
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String moniker = ((VpnLocation) obj).moniker.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(moniker, "toLowerCase(...)");
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String otherMoniker = ((VpnLocation) obj2).moniker.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(otherMoniker, "toLowerCase(...)");
                compareValues = VpnHelpers.compareValues(moniker, otherMoniker);
                break;
            case 3:
                // Kinds 3 and 4 pass startAt in swapped order like kind 0, so later starts come
                // first.
                compareValues = VpnHelpers.compareValues(((SentinelSubscriptionRecord) obj2).startAt, ((SentinelSubscriptionRecord) obj).startAt);
                break;
            case 4:
                compareValues = VpnHelpers.compareValues(((SentinelSubscriptionRecord) obj2).startAt, ((SentinelSubscriptionRecord) obj).startAt);
                break;
            // Kind 5 and the default branch compare rank in argument order, through EndpointParser
            // for V2Endpoint and XrayUtil for XrayEndpoint; any kind other than 0 to 5 uses
            // XrayEndpoint.
            case 5:
                V2Endpoint v2Endpoint = (V2Endpoint) obj;
                compareValues = VpnHelpers.compareValues(EndpointParser.rank(v2Endpoint), EndpointParser.rank((V2Endpoint) obj2));
                break;
            default:
                XrayEndpoint xrayEndpoint = (XrayEndpoint) obj;
                compareValues = VpnHelpers.compareValues(XrayUtil.rank(xrayEndpoint), XrayUtil.rank((XrayEndpoint) obj2));
                break;
        }
        return compareValues;
    }
}
