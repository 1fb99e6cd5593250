/*
 * Feeds fixed JSON replies to VpnHelpers' broadcast and confirmation parsers. Each call passes
 * "FF" as a second hash argument.
 */
package app.vpn.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.sentinel.TxRejectedException;
import org.junit.Test;

/** Broadcast and confirmation replies map to the code's results and exceptions. */
public class BroadcastRulesTest {
    @Test
    public void broadcastRepliesGiveTheHashOrTheRejection() throws Exception {
        // Accepted REST reply: the lowercase txhash comes back uppercased.
        assertEquals("AB12", VpnHelpers.parseRestBroadcastResponse("{\"tx_response\":{\"code\":0,\"txhash\":\"ab12\"}}", "FF"));
        // When the RPC reply carries no hash text, the passed "FF" is returned instead.
        assertEquals("FF", VpnHelpers.parseRpcBroadcastResponse("{\"result\":{\"code\":0,\"hash\":\"\"}}", "FF"));
        // A nonzero code becomes a TxRejectedException whose message holds the code and the log.
        assertEquals("Sentinel rejected the transaction (code 5): insufficient funds", assertThrows(TxRejectedException.class,
                () -> VpnHelpers.parseRpcBroadcastResponse("{\"result\":{\"code\":5,\"log\":\"insufficient funds\"}}", "FF")).getMessage());
        // A JSON-RPC error reports its data text, not the generic message field.
        assertEquals("tx already in mempool", assertThrows(IllegalStateException.class,
                () -> VpnHelpers.parseRpcBroadcastResponse("{\"error\":{\"message\":\"Internal\",\"data\":\"tx already in mempool\"}}", "FF")).getMessage());
        // A reply in neither shape is refused.
        assertEquals("Sentinel returned an invalid broadcast response.", assertThrows(IllegalStateException.class,
                () -> VpnHelpers.parseRestBroadcastResponse("{}", "FF")).getMessage());
    }

    @Test
    public void confirmationChecksIndexHashAndCode() {
        assertEquals("The transaction is not indexed yet.", assertThrows(IllegalStateException.class,
                () -> VpnHelpers.verifyTxConfirmation("{}", "FF")).getMessage());
        assertEquals("Sentinel returned a different transaction.", assertThrows(IllegalStateException.class,
                () -> VpnHelpers.verifyTxConfirmation("{\"tx_response\":{\"txhash\":\"EE\"}}", "FF")).getMessage());
        // "ff" matches "FF", so the hash comparison ignores case, yet code 11 still causes a
        // rejection.
        assertThrows(TxRejectedException.class,
                () -> VpnHelpers.verifyTxConfirmation("{\"tx_response\":{\"txhash\":\"ff\",\"code\":11,\"raw_log\":\"out of gas\"}}", "FF"));
    }
}
