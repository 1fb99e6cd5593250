/*
 * Packs many small one-argument mappings into one Function1, chosen by the kind fixed at
 * construction. They resolve a host to its IP text, read plan and subscription fields, pull a
 * cause or message from a Throwable, format a byte as two hex digits, and lowercase location names
 * for matching. Each case casts its argument to the type it expects, so passing another type
 * throws ClassCastException. Any kind outside 0 to 28 falls to the default case, which does the
 * byte-to-hex mapping.
 */
package app.vpn;

import app.sentinel.NftToken;
import app.sentinel.SentinelPlanDetails;
import app.sentinel.TxHelper;

import app.vpn.backend.RegexMatch;

import app.vpn2.ActiveSubscription;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentMethod;
import app.vpn2.PaymentOrder;
import app.vpn2.PlanOption;
import app.vpn2.VpnLocation;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import text.RegexUtils;
import kotlin.text.StringsKt;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

public final class ValueExtractor implements Function1 {
    /**
     * Selects the case in invoke and never changes after construction.
     */
    public final int kind;

    public ValueExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                InetAddress address;
                // getByName may block on a DNS lookup, while a literal IP string is parsed without
                // one; an UnknownHostException is passed on unchecked through rethrow, since
                // invoke cannot declare it.
                try {
                    address = InetAddress.getByName((String) obj);
                } catch (UnknownHostException e) {
                    throw rethrow(e);
                }
                String hostAddress = address.getHostAddress();
                if (hostAddress == null) {
                    hostAddress = "";
                }
                return hostAddress;
            }
            case 1: {
                ActiveSubscription activeSubscription = (ActiveSubscription) obj;
                // True only for subscriptions paid with crypto.
                return Boolean.valueOf(activeSubscription.paymentMethod == PaymentMethod.CRYPTO);
            }
            case 2: {
                ActiveSubscription activeSubscription = (ActiveSubscription) obj;
                // Gives null rather than throwing when the plan id is not a valid long.
                return StringsKt.toLongOrNull(activeSubscription.sentinelPlanId);
            }
            case 3: {
                SentinelPlanDetails sentinelPlanDetails = (SentinelPlanDetails) obj;
                // Gives null when the plan lists no node addresses.
                return CollectionsKt.firstOrNull(sentinelPlanDetails.nodeAddresses);
            }
            case 4: {
                PlanOption planOption = (PlanOption) obj;
                String type = planOption.purpose;
                // Accepts a BLUEFRENS plan, or a LEGACY plan whose trimmed title contains
                // Samplenet; the false argument makes the check case-sensitive, so samplenet would
                // not match.
                if (type.equals("BLUEFRENS") || (type.equals("LEGACY") && StringsKt.contains(StringsKt.trim(planOption.title).toString(), "Samplenet", false))) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 5: {
                PlanOption planOption = (PlanOption) obj;
                return StringsKt.toLongOrNull(planOption.sentinelPlanId);
            }
            case 6: {
                ActiveSubscription activeSubscription = (ActiveSubscription) obj;
                return Boolean.valueOf(activeSubscription.paymentMethod == PaymentMethod.CRYPTO);
            }
            case 7:
                // Masking with 255 maps the signed byte into 0..255, so -1 gives ff and 10 gives
                // 0a instead of a sign-extended value.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 8: {
                Throwable error = (Throwable) obj;
                // Cases 8, 10, 12, 16 and 18 each step one level down a cause chain, giving null
                // at its end.
                return error.getCause();
            }
            case 9: {
                Throwable error = (Throwable) obj;
                String message = error.getMessage();
                if (message != null) {
                    // Uses the root locale so the lowercase form does not depend on the device
                    // language.
                    return message.toLowerCase(Locale.ROOT);
                }
                return null;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                return error.getCause();
            }
            case 11: {
                Throwable cause = (Throwable) obj;
                String message = cause.getMessage();
                if (message == null) {
                    message = "";
                }
                // A null message is matched as empty text. Group 1 of the mismatch pattern is read
                // as a long, and the result is null when nothing matched, the group is missing or
                // it is not numeric.
                RegexMatch match = RegexUtils.find(TxHelper.sequenceMismatchPattern, message);
                if (match == null || match.getGroupValues().size() <= 1) {
                    return null;
                }
                String group = (String) match.getGroupValues().get(1);
                if (group != null) {
                    return StringsKt.toLongOrNull(group);
                }
                return null;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                return error.getCause();
            }
            case 13: {
                Throwable error = (Throwable) obj;
                String message = error.getMessage();
                if (message != null) {
                    return StringsKt.trim(message).toString();
                }
                return null;
            }
            case 14: {
                String value = (String) obj;
                // True for text with any non-whitespace character; empty or all-blank text gives
                // false.
                return Boolean.valueOf(!StringsKt.isBlank(value));
            }
            case 15:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 16: {
                Throwable error = (Throwable) obj;
                return error.getCause();
            }
            case 17: {
                Throwable error = (Throwable) obj;
                String message = error.getMessage();
                if (message != null) {
                    return StringsKt.trim(message).toString();
                }
                return null;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                return error.getCause();
            }
            case 19:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 21:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 22: {
                CommercialPlan commercialPlan = (CommercialPlan) obj;
                return commercialPlan.id;
            }
            case 23: {
                PaymentOrder paymentOrder = (PaymentOrder) obj;
                // Adds a prefix to the id, so an order with id 42 becomes order-42.
                return "order-" + paymentOrder.id;
            }
            case 24: {
                NftToken nftToken = (NftToken) obj;
                return nftToken.tokenId;
            }
            case 25: {
                VpnLocation vpnLocation = (VpnLocation) obj;
                return vpnLocation.id;
            }
            case 26: {
                VpnLocation vpnLocation = (VpnLocation) obj;
                String label = vpnLocation.moniker;
                // Falls back to the city when the moniker is blank, then lowercases the label for
                // case-insensitive comparison.
                if (StringsKt.isBlank(label)) {
                    label = vpnLocation.city;
                }
                Locale locale = Locale.ROOT;
                String lowerCase = label.toLowerCase(locale);
                return lowerCase;
            }
            case 27: {
                VpnLocation vpnLocation = (VpnLocation) obj;
                String countryName = vpnLocation.country;
                Locale locale = Locale.ROOT;
                String lowerCase = countryName.toLowerCase(locale);
                return lowerCase;
            }
            case 28: {
                VpnLocation vpnLocation = (VpnLocation) obj;
                String name = vpnLocation.city;
                Locale locale = Locale.ROOT;
                String lowerCase = name.toLowerCase(locale);
                return lowerCase;
            }
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
        }
    }

    // Throws the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object propagates
        // unchanged with its own type.
        throw (T) thrown;
    }
}
