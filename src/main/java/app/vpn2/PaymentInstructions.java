/*
 * Immutable set of details for making one payment. It holds the asset and provider, the amount as
 * atomic and display strings, and an expiry. It also holds optional recipient, denom, memo, chain
 * id, payer, network, token mint and reference values. The class only stores and compares these
 * values and does not decide which optional fields are filled. equals, hashCode and toString each
 * cover all thirteen fields in declaration order.
 */
package app.vpn2;

import a4.i_2;

public final class PaymentInstructions {
    public final String asset;
    public final String provider;
    public final String atomicAmount;
    public final String displayAmount;
    public final long expiresAt;
    public final String recipient;
    public final String denom;
    public final String memo;
    public final String chainId;
    public final String payer;
    public final String network;
    public final String tokenMint;
    public final String reference;

    /**
     * No argument is checked. The first four strings are hashed directly, so they need values
     * before hashing. The eight strings after expiresAt may be null, since hashCode guards each
     * one.
     */
    public PaymentInstructions(String asset, String provider, String atomicAmount, String displayAmount, long expiresAt, String recipient, String denom, String memo, String chainId, String payer, String network, String tokenMint, String reference) {
        this.asset = asset;
        this.provider = provider;
        this.atomicAmount = atomicAmount;
        this.displayAmount = displayAmount;
        this.expiresAt = expiresAt;
        this.recipient = recipient;
        this.denom = denom;
        this.memo = memo;
        this.chainId = chainId;
        this.payer = payer;
        this.network = network;
        this.tokenMint = tokenMint;
        this.reference = reference;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInstructions)) {
            return false;
        }
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch. expiresAt is the only primitive compared, and the strings go through i_2.a.
        PaymentInstructions paymentInstructions = (PaymentInstructions) obj;
        if (!i_2.a(this.asset, paymentInstructions.asset)) {
            return false;
        }
        if (!i_2.a(this.provider, paymentInstructions.provider)) {
            return false;
        }
        if (!i_2.a(this.atomicAmount, paymentInstructions.atomicAmount)) {
            return false;
        }
        if (!i_2.a(this.displayAmount, paymentInstructions.displayAmount)) {
            return false;
        }
        if (this.expiresAt != paymentInstructions.expiresAt) {
            return false;
        }
        if (!i_2.a(this.recipient, paymentInstructions.recipient)) {
            return false;
        }
        if (!i_2.a(this.denom, paymentInstructions.denom)) {
            return false;
        }
        if (!i_2.a(this.memo, paymentInstructions.memo)) {
            return false;
        }
        if (!i_2.a(this.chainId, paymentInstructions.chainId)) {
            return false;
        }
        if (!i_2.a(this.payer, paymentInstructions.payer)) {
            return false;
        }
        if (!i_2.a(this.network, paymentInstructions.network)) {
            return false;
        }
        if (!i_2.a(this.tokenMint, paymentInstructions.tokenMint)) {
            return false;
        }
        return i_2.a(this.reference, paymentInstructions.reference);
    }

    public int hashCode() {
        // The four required strings and Long.hashCode(expiresAt) form the head of the
        // 31-multiplier chain.
        int result = ((((((((this.asset.hashCode() * 31) + this.provider.hashCode()) * 31) + this.atomicAmount.hashCode()) * 31) + this.displayAmount.hashCode()) * 31) + Long.hashCode(this.expiresAt)) * 31;
        String recipient = this.recipient;
        // From here each optional field adds its hash, or 0 when null, and then the total is
        // multiplied by 31. The last field, reference, is added without a final multiply.
        result = (result + (recipient == null ? 0 : recipient.hashCode())) * 31;
        String denom = this.denom;
        result = (result + (denom == null ? 0 : denom.hashCode())) * 31;
        String memo = this.memo;
        result = (result + (memo == null ? 0 : memo.hashCode())) * 31;
        String chainId = this.chainId;
        result = (result + (chainId == null ? 0 : chainId.hashCode())) * 31;
        String payer = this.payer;
        result = (result + (payer == null ? 0 : payer.hashCode())) * 31;
        String network = this.network;
        result = (result + (network == null ? 0 : network.hashCode())) * 31;
        String tokenMint = this.tokenMint;
        result = (result + (tokenMint == null ? 0 : tokenMint.hashCode())) * 31;
        String reference = this.reference;
        return result + (reference != null ? reference.hashCode() : 0);
    }

    public String toString() {
        // Builds the text in the same format as the other value classes: the class name, then each
        // field as name=value separated by commas. Null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentInstructions(asset=");
        sb.append(this.asset);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", atomicAmount=");
        sb.append(this.atomicAmount);
        sb.append(", displayAmount=");
        sb.append(this.displayAmount);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", recipient=");
        sb.append(this.recipient);
        sb.append(", denom=");
        sb.append(this.denom);
        sb.append(", memo=");
        sb.append(this.memo);
        sb.append(", chainId=");
        sb.append(this.chainId);
        sb.append(", payer=");
        sb.append(this.payer);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", tokenMint=");
        sb.append(this.tokenMint);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(")");
        return sb.toString();
    }
}
