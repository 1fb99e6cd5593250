/*
 * Builds the expected protobuf bytes by hand and compares them with the Cosmos transaction
 * encoders in WalletUtils. It then checks TxHelper's fee multiplier, fee rounding and atomic
 * amount conversion. The private helpers form a small protobuf writer: varint, length-delimited
 * bytes and text, varint-valued number, and cat to join them. Each expected message is written
 * field by field, and assertArrayEquals compares raw bytes, so field order and omissions must
 * match exactly.
 */
package app.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.sentinel.TxHelper;
import app.vpn2.MeteringUnit;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/** Cosmos transaction encoding (AuthInfo, MsgSend body, SignDoc, TxRaw) and the fee rules. */
public class TxEncodingTest {
    private static final String FROM = "sent1" + "q".repeat(38);
    private static final String TO = "sent1" + "p".repeat(38);

    /**
     * Writes seven bits per byte, low bits first, with the high bit set on every byte but the
     * last: 300 gives 0xAC 0x02 and 0 gives a single 0x00. The unsigned shift lets a negative
     * value finish after ten bytes.
     */
    private static byte[] varint(long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
        return out.toByteArray();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] bytes(int field, byte[] value) {
        // The key is the field number shifted left three bits with wire type 2, so field 1 starts
        // with 0x0A, followed by the length as a varint.
        return cat(varint((long) field << 3 | 2), varint(value.length), value);
    }

    private static byte[] text(int field, String value) {
        return bytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] number(int field, long value) {
        // Wire type 0 leaves the low three bits zero, so field 3 holding 7 encodes as 0x18 0x07.
        return cat(varint((long) field << 3), varint(value));
    }

    @Test
    public void authInfoCarriesKeyModeSequenceFeeAndGranter() {
        byte[] publicKey = new byte[33];
        Arrays.fill(publicKey, (byte) 2);
        // The signer info wraps the secp256k1 key in an Any made of a type URL and a value, sets
        // single sign mode 1, and carries the sequence as field 3.
        byte[] signer = cat(
                bytes(1, cat(text(1, "/cosmos.crypto.secp256k1.PubKey"), bytes(2, bytes(1, publicKey)))),
                bytes(2, bytes(1, number(1, 1))),
                number(3, 7));
        String granter = "sent1" + "g".repeat(38);
        // The fee holds one coin with denom and string amount, the gas limit in field 2 and the
        // granter in field 4; field 3 is never written.
        byte[] fee = cat(bytes(1, cat(text(1, "udvpn"), text(2, "24000"))), number(2, 120000), text(4, granter));
        assertArrayEquals(cat(bytes(1, signer), bytes(2, fee)),
                WalletUtils.encodeAccountTx(publicKey, 7, BigInteger.valueOf(24000), 120000, granter));

        // proto3 defaults (sequence 0, no fee, no gas, no granter) are left out.
        byte[] bare = WalletUtils.encodeAccountTx(publicKey, 0, BigInteger.ZERO, 0, null);
        byte[] bareSigner = cat(
                bytes(1, cat(text(1, "/cosmos.crypto.secp256k1.PubKey"), bytes(2, bytes(1, publicKey)))),
                bytes(2, bytes(1, number(1, 1))));
        assertArrayEquals(cat(bytes(1, bareSigner), bytes(2, new byte[0])), bare);
        assertThrows(IllegalArgumentException.class,
                () -> WalletUtils.encodeAccountTx(publicKey, 1, BigInteger.ONE, 1, "cosmos1notagranter"));
    }

    @Test
    public void bankSendBodySignDocAndTxRaw() {
        String memo = "SampleVPN VDPN:" + "ab".repeat(24);
        byte[] body = WalletUtils.encodeBankSend(FROM, TO, "1500000", memo);
        byte[] send = cat(text(1, FROM), text(2, TO), bytes(3, cat(text(1, "udvpn"), text(2, "1500000"))));
        assertArrayEquals(cat(bytes(1, cat(text(1, "/cosmos.bank.v1beta1.MsgSend"), bytes(2, send))), text(2, memo)), body);

        // A zero amount, a leading-zero amount, a memo with a non-matching suffix and a recipient
        // unlike the sent1 addresses are each rejected before encoding.
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.encodeBankSend(FROM, TO, "0", memo));
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.encodeBankSend(FROM, TO, "007", memo));
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.encodeBankSend(FROM, TO, "5", "SampleVPN VDPN:xyz"));
        assertThrows(IllegalArgumentException.class, () -> WalletUtils.encodeBankSend(FROM, "cosmos1abc", "5", memo));

        byte[] authInfo = {9, 9};
        // The sign document is body, auth info, chain id and account number, in that order. As the
        // next assertion shows, an account number of 0 is left out like other proto3 defaults.
        assertArrayEquals(cat(bytes(1, body), bytes(2, authInfo), text(3, "sentinelhub-2"), number(4, 42)),
                WalletUtils.encodeSentinelBody(body, authInfo, 42));
        assertArrayEquals(cat(bytes(1, body), bytes(2, authInfo), text(3, "sentinelhub-2")),
                WalletUtils.encodeSentinelBody(body, authInfo, 0));
        byte[] signature = new byte[64];
        // The raw transaction keeps the body and auth info fields and puts the signature bytes in
        // field 3, where the sign document has the chain id.
        assertArrayEquals(cat(bytes(1, body), bytes(2, authInfo), bytes(3, signature)),
                WalletUtils.encodeTxBody(body, authInfo, signature));
    }

    @Test
    public void feeMultiplierAndRounding() {
        // Gigabytes: up to 5 -> 20 %, 6..50 -> 15 %, above -> 10 %; hours: 12 / 72.
        assertEquals(Integer.valueOf(20), TxHelper.gasMultiplier(MeteringUnit.GIGABYTE, 5));
        assertEquals(Integer.valueOf(15), TxHelper.gasMultiplier(MeteringUnit.GIGABYTE, 50));
        assertEquals(Integer.valueOf(10), TxHelper.gasMultiplier(MeteringUnit.GIGABYTE, 51));
        assertEquals(Integer.valueOf(20), TxHelper.gasMultiplier(MeteringUnit.HOUR, 12));
        assertEquals(Integer.valueOf(15), TxHelper.gasMultiplier(MeteringUnit.HOUR, 72));
        assertEquals(Integer.valueOf(10), TxHelper.gasMultiplier(MeteringUnit.HOUR, 73));
        assertNull(TxHelper.gasMultiplier(MeteringUnit.HOUR, 0));
        // 1001 at 15 % is 150.15, rounded up.
        assertEquals(BigInteger.valueOf(151), TxHelper.estimateFee(BigInteger.valueOf(1001), MeteringUnit.GIGABYTE, 10));
        // 1000 at 15 % is exactly 150, so rounding up adds nothing; a negative base yields null
        // instead of a fee.
        assertEquals(BigInteger.valueOf(150), TxHelper.estimateFee(BigInteger.valueOf(1000), MeteringUnit.GIGABYTE, 10));
        assertNull(TxHelper.estimateFee(BigInteger.valueOf(-1), MeteringUnit.GIGABYTE, 10));
        // 1.5 becomes 15 followed by seventeen zeros, so the conversion uses 18 decimal places and
        // refuses 19 fractional digits rather than truncating them.
        assertEquals("1500000000000000000", TxHelper.toAtomicAmount("1.5"));
        assertThrows(IllegalArgumentException.class, () -> TxHelper.toAtomicAmount("0." + "1".repeat(19)));
    }
}
