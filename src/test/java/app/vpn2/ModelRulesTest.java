/*
 * Checks model rules with plain assertions: the order of the multi-hop eligibility checks and the
 * reason each one gives, how order and entitlement statuses combine into the processed, active and
 * failed predicates, and content equality of value types. No state is shared between tests.
 */
package app.vpn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import org.junit.Test;

public class ModelRulesTest {
    /**
     * Every field is fixed except protocol, remote and transports, so each multi-hop check can be
     * isolated; the last argument takes the first IpCategory constant.
     */
    private static VpnLocation node(VpnProtocol protocol, String remote, Set<String> transports) {
        return new VpnLocation("id", "Berlin", "Germany", "DE", "sentnode1abc", remote, "m", protocol,
                3, true, true, "", "", transports, IpCategory.values()[0]);
    }

    @Test
    public void multiHopChecksRunInOrder() {
        // OpenVPN fails on protocol even with a usable address, so the protocol check comes first;
        // a blank remote then fails even though tcp is advertised, so the address check comes
        // before the transport check.
        assertEquals("This protocol does not support multi-hop.",
                MultiHopRules.validateMultiHop(node(VpnProtocol.OPENVPN, "1.2.3.4:443", null)).reason);
        assertEquals("This node has no usable connection address.",
                MultiHopRules.validateMultiHop(node(VpnProtocol.V2RAY, " ", Set.of("tcp"))).reason);
        RouteCompatibility noTcp = MultiHopRules.validateMultiHop(node(VpnProtocol.XRAY, "h:1", Set.of("grpc")));
        assertFalse(noTcp.eligible);
        assertEquals("This node has not advertised the TCP transport required for multi-hop.", noTcp.reason);
        // A null transport set counts as not advertising TCP, while WireGuard passes with null
        // transports and no reason.
        assertFalse(MultiHopRules.validateMultiHop(node(VpnProtocol.V2RAY, "h:1", null)).eligible);
        assertTrue(MultiHopRules.validateMultiHop(node(VpnProtocol.V2RAY, "h:1", Set.of("tcp"))).eligible);
        RouteCompatibility wireguard = MultiHopRules.validateMultiHop(node(VpnProtocol.WIREGUARD, "h:1", null));
        assertTrue(wireguard.eligible);
        assertNull(wireguard.reason);
        assertEquals("WireGuard → Hysteria 2", MultiHopRules.routeLabel(VpnProtocol.WIREGUARD, VpnProtocol.HYSTERIA2));
        assertEquals("Multi-hop", MultiHopRules.routeLabel(null, VpnProtocol.XRAY));
    }

    @Test
    public void orderStatusRules() {
        // An ACTIVE order whose entitlement is still PROVISIONING is processed but not active:
        // isActive needs both statuses active.
        PaymentOrder activePending = order(OrderStatus.ACTIVE, EntitlementStatus.PROVISIONING);
        assertFalse(activePending.isActive());
        assertTrue(activePending.hasBeenProcessed());
        assertTrue(order(OrderStatus.ACTIVE, EntitlementStatus.ACTIVE).isActive());
        assertTrue(order(OrderStatus.EXPIRED, null).isFailedOrExpired());
        // Cancelled counts as processed but not as failed or expired, so it must be told apart
        // from EXPIRED by both predicates.
        PaymentOrder cancelled = order(OrderStatus.CANCELLED, null);
        assertFalse(cancelled.isFailedOrExpired());
        assertTrue(cancelled.hasBeenProcessed());
        assertFalse(order(OrderStatus.AWAITING_PAYMENT, null).hasBeenProcessed());
    }

    private static PaymentOrder order(OrderStatus status, EntitlementStatus entitlement) {
        return new PaymentOrder("o1", "p1", "SOL", "999", status, null, entitlement, 0L, null, null);
    }

    @Test
    public void valueTypesCompareByContent() {
        CheckoutQuote quote = new CheckoutQuote("q", "p", "SOL", "100", "0.1", 5L, false);
        assertEquals(quote, new CheckoutQuote("q", "p", "SOL", "100", "0.1", 5L, false));
        assertFalse(quote.equals(new CheckoutQuote("q", "p", "SOL", "100", "0.1", 5L, true)));
        PreparedSolanaPayment payment = new PreparedSolanaPayment("o", "mainnet-beta", "payer", "tx", "bh", "10", "5000", "0");
        // Amounts are compared as strings, so 5000 and 05000 differ.
        assertFalse(payment.equals(new PreparedSolanaPayment("o", "mainnet-beta", "payer", "tx", "bh", "10", "05000", "0")));
        // The no-argument RouteCompatibility equals an eligible one with a null reason.
        assertEquals(new RouteCompatibility(), new RouteCompatibility(null, true));
    }
}
