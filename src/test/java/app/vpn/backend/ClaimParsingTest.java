/*
 * Covers parseClaim on one full object and three malformed ones. It then checks one error reply
 * from the local backend, both its code and its message.
 */
package app.vpn.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.sentinel.BackendClaim;
import app.sentinel.ClaimStatus;
import app.sentinel.VpnStateException;
import localnet.LocalNetwork;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/** Claims as the backend sends them, and backend errors as the client reports them. */
public class ClaimParsingTest {
    private static final BackendClient CLIENT = new BackendClient();

    @Test
    public void readsIdStatusAndOptionalFields() throws Exception {
        // Numeric ids arrive as strings and come out as Long. A blank message and a JSON null
        // errorCode both come out null.
        BackendClaim claim = BackendClient.parseClaim(CLIENT, new JSONObject()
                .put("id", "c-1").put("status", "CONFIRMED").put("tokenId", "77").put("planId", "262")
                .put("txHash", "AB12").put("subscriptionId", "9").put("message", "  ").put("errorCode", JSONObject.NULL));
        assertEquals("c-1", claim.id);
        assertEquals(ClaimStatus.CONFIRMED, claim.status);
        assertEquals(Long.valueOf(262), claim.planId);
        assertEquals(Long.valueOf(9), claim.subscriptionId);
        assertNull(claim.message);
        assertNull(claim.errorCode);

        // A missing id throws JSONException.
        assertThrows(JSONException.class, () -> BackendClient.parseClaim(CLIENT, new JSONObject().put("status", "QUEUED")));
        // A status outside ClaimStatus throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> BackendClient.parseClaim(CLIENT, new JSONObject().put("id", "c").put("status", "DONE")));
        // A planId that is not a number throws IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> BackendClient.parseClaim(CLIENT, new JSONObject().put("id", "c").put("status", "QUEUED").put("planId", "x")));
    }

    @Test
    public void anErrorReplyBecomesItsCode() throws Exception {
        // try-with-resources closes the network. The finally also removes the backend URL
        // property, so it does not leak into later tests.
        try (LocalNetwork network = LocalNetwork.start()) {
            network.applySettings();
            // A GET for an unknown claim id fails with a VpnStateException carrying the reply's
            // code and message.
            VpnStateException error = assertThrows(VpnStateException.class,
                    () -> new BackendClient().sendRequest("GET", "/v1/claims/none", null));
            assertEquals("CLAIM_NOT_FOUND", error.code);
            assertEquals("This claim does not exist.", error.getMessage());
        } finally {
            System.clearProperty("veildvpn.backend.url");
        }
    }
}
