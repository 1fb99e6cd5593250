// Stand-in part: a Solana ledger of the local network (legacy transactions, System and SPL transfers, JSON-RPC).
package localnet;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Solana {
    static final byte[] SYSTEM_PROGRAM = new byte[32];
    static final byte[] TOKEN_PROGRAM = Keys.fromBase58("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA");
    static final long FEE_PER_SIGNATURE = 5000;

    final LocalNetwork network;
    long slot = 1;
    /** owner (base58) + " " + mint (base58, or "SOL" for lamports) → amount. */
    final Map<String, BigInteger> balances = new HashMap<>();
    private final Map<String, Long> blockhashes = new HashMap<>();
    /** token account (base58) → {owner, mint}: the stand-in's token accounts, one per owner and mint. */
    private final Map<String, String[]> tokenAccounts = new HashMap<>();
    final Map<String, Transfer> signatures = new HashMap<>();

    Solana(LocalNetwork network) {
        this.network = network;
    }

    static final class Transfer {
        String signature;
        long slot;
        String from;
        String to;
        String mint;
        BigInteger amount;
        final List<String> references = new ArrayList<>();
    }

    static final class Prepared {
        String blockhash;
        long lastValidBlockHeight;
        byte[] transaction;
    }

    BigInteger balance(String owner, String mint) {
        return balances.getOrDefault(owner + " " + (mint == null ? "SOL" : mint), BigInteger.ZERO);
    }

    private String tokenAccount(String owner, String mint) {
        // The token account key is a SHA-256 of a text label, not the associated token account
        // address that SPL derives as a program address from owner, token program and mint.
        String account = Keys.base58(Keys.sha256(("token-account " + owner + " " + mint).getBytes(StandardCharsets.UTF_8)));
        tokenAccounts.put(account, new String[] {owner, mint});
        return account;
    }

    /** An unsigned transfer from payer to recipient carrying a reference key, for the wallet to sign. */
    Prepared prepareTransfer(String payer, String recipient, String reference, String mint, int decimals, BigInteger amount) {
        slot++;
        Prepared prepared = new Prepared();
        prepared.blockhash = Keys.base58(Keys.random(32));
        prepared.lastValidBlockHeight = slot + 150;
        blockhashes.put(prepared.blockhash, prepared.lastValidBlockHeight);
        List<byte[]> keys = new ArrayList<>();
        byte[] data;
        int[] accounts;
        int readonlyUnsigned;
        if (mint == null) {
            keys.addAll(List.of(Keys.fromBase58(payer), Keys.fromBase58(recipient), Keys.fromBase58(reference), SYSTEM_PROGRAM));
            data = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(2).putLong(amount.longValueExact()).array();
            accounts = new int[] {0, 1, 2};
            readonlyUnsigned = 2;
        } else {
            keys.addAll(List.of(Keys.fromBase58(payer), Keys.fromBase58(tokenAccount(payer, mint)), Keys.fromBase58(tokenAccount(recipient, mint)),
                    Keys.fromBase58(mint), Keys.fromBase58(reference), TOKEN_PROGRAM));
            data = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN).put((byte) 12).putLong(amount.longValueExact()).put((byte) decimals).array();
            accounts = new int[] {1, 3, 2, 0, 4};
            readonlyUnsigned = 3;
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.writeBytes(new byte[] {1, 0, (byte) readonlyUnsigned});
        message.write(keys.size());
        keys.forEach(message::writeBytes);
        message.writeBytes(Keys.fromBase58(prepared.blockhash));
        message.write(1);
        message.write(keys.size() - 1);
        message.write(accounts.length);
        for (int account : accounts) message.write(account);
        message.write(data.length);
        message.writeBytes(data);
        prepared.transaction = Keys.concat(new byte[] {1}, new byte[64], message.toByteArray());
        return prepared;
    }

    private static final class Reader {
        final byte[] bytes;
        int at;

        Reader(byte[] bytes) {
            this.bytes = bytes;
        }

        int u8() {
            return bytes[at++] & 0xff;
        }

        int shortVec() {
            int value = 0;
            for (int shift = 0; ; shift += 7) {
                int b = u8();
                value |= (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
        }

        byte[] take(int size) {
            if (at + size > bytes.length) throw new IllegalArgumentException("truncated transaction");
            byte[] out = Arrays.copyOfRange(bytes, at, at + size);
            at += size;
            return out;
        }
    }

    /** sendTransaction: checks the signatures and blockhash, then carries out the transfer. */
    String send(byte[] transaction) throws JSONException {
        Reader reader = new Reader(transaction);
        int signatureCount = reader.shortVec();
        List<byte[]> sigs = new ArrayList<>();
        for (int i = 0; i < signatureCount; i++) sigs.add(reader.take(64));
        byte[] message = Arrays.copyOfRange(transaction, reader.at, transaction.length);
        Reader m = new Reader(message);
        int required = m.u8();
        m.u8();
        m.u8();
        int keyCount = m.shortVec();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < keyCount; i++) keys.add(Keys.base58(m.take(32)));
        String blockhash = Keys.base58(m.take(32));
        if (required != signatureCount || required < 1) throw rpcError(-32602, "invalid transaction: signature count");
        for (int i = 0; i < required; i++) {
            if (!Keys.verifyEd25519(Keys.fromBase58(keys.get(i)), message, sigs.get(i))) {
                throw rpcError(-32003, "Transaction signature verification failure");
            }
        }
        String signature = Keys.base58(sigs.get(0));
        if (signatures.containsKey(signature)) return signature;
        Long lastValid = blockhashes.get(blockhash);
        if (lastValid == null || lastValid < slot) throw rpcError(-32002, "Transaction simulation failed: Blockhash not found");
        String payer = keys.get(0);
        BigInteger fee = BigInteger.valueOf(FEE_PER_SIGNATURE * required);
        Map<String, BigInteger> staged = new HashMap<>();
        debit(staged, payer + " SOL", fee);
        List<Transfer> transfers = new ArrayList<>();
        int instructions = m.shortVec();
        for (int i = 0; i < instructions; i++) {
            byte[] program = Keys.fromBase58(keys.get(m.u8()));
            int[] accounts = new int[m.shortVec()];
            for (int a = 0; a < accounts.length; a++) accounts[a] = m.u8();
            ByteBuffer data = ByteBuffer.wrap(m.take(m.shortVec())).order(ByteOrder.LITTLE_ENDIAN);
            Transfer transfer = new Transfer();
            transfer.signature = signature;
            if (Arrays.equals(program, SYSTEM_PROGRAM) && data.remaining() == 12 && data.getInt() == 2) {
                transfer.from = keys.get(accounts[0]);
                transfer.to = keys.get(accounts[1]);
                transfer.amount = BigInteger.valueOf(data.getLong());
                for (int a = 2; a < accounts.length; a++) transfer.references.add(keys.get(accounts[a]));
                // No rent check is made, so a System transfer may leave or create an account below
                // the rent-exempt minimum, which the Solana runtime refuses.
                debit(staged, transfer.from + " SOL", transfer.amount);
                credit(staged, transfer.to + " SOL", transfer.amount);
            } else if (Arrays.equals(program, TOKEN_PROGRAM) && data.remaining() == 10 && data.get() == 12) {
                String[] source = tokenAccounts.get(keys.get(accounts[0]));
                String[] target = tokenAccounts.get(keys.get(accounts[2]));
                // Only the source owner is compared. Unlike the SPL Token program's
                // TransferChecked, the stub never checks the mint account or the decimals byte
                // against the token accounts, and it never requires the owner to sign.
                if (source == null || target == null || !source[0].equals(keys.get(accounts[3]))) {
                    throw rpcError(-32002, "Transaction simulation failed: Error processing Instruction " + i + ": invalid account data for instruction");
                }
                transfer.from = source[0];
                transfer.to = target[0];
                transfer.mint = source[1];
                transfer.amount = BigInteger.valueOf(data.getLong());
                for (int a = 4; a < accounts.length; a++) transfer.references.add(keys.get(accounts[a]));
                debit(staged, transfer.from + " " + transfer.mint, transfer.amount);
                credit(staged, transfer.to + " " + transfer.mint, transfer.amount);
            } else {
                // Any other program or instruction fails the whole transaction here, while real
                // Solana runs many other System and Token instructions.
                throw rpcError(-32002, "Transaction simulation failed: Error processing Instruction " + i + ": unsupported program");
            }
            transfers.add(transfer);
        }
        slot++;
        balances.putAll(staged);
        for (Transfer transfer : transfers) {
            transfer.slot = slot;
            signatures.put(signature, transfer);
            network.solanaTransfer(transfer);
        }
        return signature;
    }

    private void debit(Map<String, BigInteger> staged, String key, BigInteger amount) throws JSONException {
        BigInteger have = staged.getOrDefault(key, balances.getOrDefault(key, BigInteger.ZERO));
        if (have.compareTo(amount) < 0) {
            throw rpcError(-32002, "Transaction simulation failed: Attempt to debit an account but found no record of a prior credit, or insufficient funds");
        }
        staged.put(key, have.subtract(amount));
    }

    private void credit(Map<String, BigInteger> staged, String key, BigInteger amount) {
        staged.put(key, staged.getOrDefault(key, balances.getOrDefault(key, BigInteger.ZERO)).add(amount));
    }

    private static Http.Failure rpcError(int code, String message) throws JSONException {
        return new Http.Failure(200, new JSONObject().put("code", code).put("message", message));
    }

    /** Solana JSON-RPC methods; null when the method is not Solana's. */
    JSONObject rpc(JSONObject call) throws JSONException {
        String method = call.optString("method");
        JSONArray params = call.optJSONArray("params") == null ? new JSONArray() : call.getJSONArray("params");
        JSONObject reply = new JSONObject().put("jsonrpc", "2.0").put("id", call.opt("id"));
        JSONObject context = new JSONObject().put("slot", slot);
        try {
            switch (method) {
                case "sendTransaction": {
                    String encoding = params.optJSONObject(1) == null ? "base58" : params.getJSONObject(1).optString("encoding", "base58");
                    String text = params.getString(0);
                    byte[] transaction = encoding.equals("base64") ? Base64.getDecoder().decode(text) : Keys.fromBase58(text);
                    return reply.put("result", send(transaction));
                }
                case "getSignatureStatuses": {
                    JSONArray values = new JSONArray();
                    JSONArray wanted = params.getJSONArray(0);
                    for (int i = 0; i < wanted.length(); i++) {
                        Transfer transfer = signatures.get(wanted.getString(i));
                        // A known signature is reported as finalized as soon as it is sent. On a
                        // real cluster the status moves from processed to confirmed to finalized
                        // over several slots.
                        values.put(transfer == null ? JSONObject.NULL : new JSONObject().put("slot", transfer.slot)
                                .put("confirmations", JSONObject.NULL).put("err", JSONObject.NULL).put("confirmationStatus", "finalized"));
                    }
                    return reply.put("result", new JSONObject().put("context", context).put("value", values));
                }
                case "getLatestBlockhash": {
                    // Unlike a real node, where reading the latest blockhash does not change the
                    // ledger, each call here advances the slot and creates a new blockhash.
                    slot++;
                    String blockhash = Keys.base58(Keys.random(32));
                    blockhashes.put(blockhash, slot + 150);
                    return reply.put("result", new JSONObject().put("context", context)
                            .put("value", new JSONObject().put("blockhash", blockhash).put("lastValidBlockHeight", slot + 150)));
                }
                case "getBalance":
                    return reply.put("result", new JSONObject().put("context", context).put("value", balance(params.getString(0), null)));
                default:
                    return null;
            }
        } catch (Http.Failure failure) {
            return reply.put("error", failure.body);
        } catch (RuntimeException | JSONException e) {
            return reply.put("error", new JSONObject().put("code", -32602).put("message", "invalid params: " + e.getMessage()));
        }
    }
}
