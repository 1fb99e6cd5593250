/*
 * Immutable holder for a Solana payment prepared for one order: the payer, the network, the
 * serialized transaction as base64, the blockhash and last valid block height it was built
 * against, and the fee and rent amounts in lamports. All eight values are kept as strings exactly
 * as passed in, with no null checks or parsing. equals compares every field null-safely in
 * declaration order and stops at the first mismatch, and hashCode folds the same fields with
 * multiplier 31.
 */
package app.vpn2;

import java.util.Objects;

public final class PreparedSolanaPayment {
    public final String orderId;
    public final String network;
    public final String payer;
    public final String transactionBase64;
    public final String blockhash;
    public final String lastValidBlockHeight;
    public final String feeLamports;
    public final String rentLamports;

    /**
     * Block height and lamport amounts arrive and stay as strings, and nothing here parses or
     * validates them.
     */
    public PreparedSolanaPayment(String orderId, String network, String payer,
                                 String transactionBase64, String blockhash,
                                 String lastValidBlockHeight, String feeLamports,
                                 String rentLamports) {
        this.orderId = orderId;
        this.network = network;
        this.payer = payer;
        this.transactionBase64 = transactionBase64;
        this.blockhash = blockhash;
        this.lastValidBlockHeight = lastValidBlockHeight;
        this.feeLamports = feeLamports;
        this.rentLamports = rentLamports;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreparedSolanaPayment)) {
            return false;
        }
        PreparedSolanaPayment other = (PreparedSolanaPayment) o;
        if (!Objects.equals(orderId, other.orderId)) {
            return false;
        }
        if (!Objects.equals(network, other.network)) {
            return false;
        }
        if (!Objects.equals(payer, other.payer)) {
            return false;
        }
        if (!Objects.equals(transactionBase64, other.transactionBase64)) {
            return false;
        }
        if (!Objects.equals(blockhash, other.blockhash)) {
            return false;
        }
        if (!Objects.equals(lastValidBlockHeight, other.lastValidBlockHeight)) {
            return false;
        }
        if (!Objects.equals(feeLamports, other.feeLamports)) {
            return false;
        }
        return Objects.equals(rentLamports, other.rentLamports);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in the same order that equals compares the fields, so equal
        // objects get equal hashes.
        int result = orderId.hashCode();
        result = result * 31 + network.hashCode();
        result = result * 31 + payer.hashCode();
        result = result * 31 + transactionBase64.hashCode();
        result = result * 31 + blockhash.hashCode();
        result = result * 31 + lastValidBlockHeight.hashCode();
        result = result * 31 + feeLamports.hashCode();
        result = result * 31 + rentLamports.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text form includes the full base64 transaction, so it can be long.
        return "PreparedSolanaPayment(orderId=" + orderId + ", network=" + network + ", payer=" + payer
                + ", transactionBase64=" + transactionBase64 + ", blockhash=" + blockhash
                + ", lastValidBlockHeight=" + lastValidBlockHeight + ", feeLamports=" + feeLamports
                + ", rentLamports=" + rentLamports + ")";
    }
}
