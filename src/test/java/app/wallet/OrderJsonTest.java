/*
 * Feeds a backend order object through WalletUtils.parseOrderJson and checks the PaymentOrder it
 * maps to. It then changes one field at a time to show which malformed inputs are rejected. The
 * order helper builds a fresh valid object on every call, so each put in a rejection case changes
 * only its own copy.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.vpn2.EntitlementStatus;
import app.vpn2.OrderStatus;
import app.vpn2.PaymentOrder;
import app.wallet.support.WalletUtils;
import org.json.JSONObject;
import org.junit.Test;

/** The backend's order JSON: required fields, amounts as decimal strings, ISO instants, enums. */
public class OrderJsonTest {
    private static JSONObject order() throws Exception {
        return new JSONObject()
                .put("orderId", "0b8f3d7e-1111-2222-3333-444455556666")
                .put("planId", "monthly")
                .put("asset", "P2P")
                .put("priceUsdMinor", "499")
                .put("status", "AWAITING_PAYMENT")
                .put("expiresAt", "2030-01-01T00:00:00Z")
                .put("entitlement", new JSONObject().put("status", "PENDING"))
                .put("payment", new JSONObject()
                        .put("asset", "P2P").put("provider", "sentinel_direct")
                        .put("atomicAmount", "1500000").put("displayAmount", "1.5")
                        .put("expiresAt", "2030-01-01T00:10:00Z")
                        .put("recipient", "sent1" + "r".repeat(38)).put("memo", " "));
    }

    @Test
    public void readsAValidOrder() throws Exception {
        PaymentOrder parsed = WalletUtils.parseOrderJson(order());
        assertEquals(OrderStatus.AWAITING_PAYMENT, parsed.status);
        assertEquals(EntitlementStatus.PENDING, parsed.entitlementStatus);
        // Both instants are epoch milliseconds parsed from ISO strings; the payment expiry lies
        // 600 000 ms, ten minutes, after the order's.
        assertEquals(1893456000000L, parsed.expiresAt);
        assertEquals("1500000", parsed.payment.atomicAmount);
        assertEquals(1893456600000L, parsed.payment.expiresAt);
        // Blank optional strings read as absent.
        assertNull(parsed.payment.memo);
        assertNull(parsed.errorCode);
    }

    @Test
    public void rejectsBadAmountsInstantsAndStatuses() throws Exception {
        // A numeric 499 fails with IllegalStateException because it has the wrong JSON type.
        // String forms with a leading zero or a trailing dot fail with IllegalArgumentException
        // instead.
        assertThrows(IllegalStateException.class, () -> WalletUtils.parseOrderJson(order().put("priceUsdMinor", 499)));
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.parseOrderJson(order().put("priceUsdMinor", "0499")));
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.parseOrderJson(order().put("priceUsdMinor", "4.")));
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.parseOrderJson(order().put("status", "SETTLED")));
        // Only the broad Exception type is asserted for an unparseable instant and for a display
        // amount with no digit before the point.
        assertThrows(Exception.class, () -> WalletUtils.parseOrderJson(order().put("expiresAt", "tomorrow")));
        assertThrows(Exception.class, () -> WalletUtils.parseOrderJson(order().put("payment",
                order().getJSONObject("payment").put("displayAmount", ".5"))));
        // requireAmount returns the accepted string unchanged, and a single zero before the
        // decimal point is allowed where 0499 is not.
        assertEquals("0.5", WalletUtils.requireAmount("a", new JSONObject().put("a", "0.5")));
    }
}
