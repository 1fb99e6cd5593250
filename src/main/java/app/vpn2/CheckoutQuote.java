/*
 * Immutable price quote for a plan in one asset. It gives the amount both as an atomic string and
 * a display string, an expiry, and whether the figure is only an estimate. equals, hashCode and
 * toString cover all seven fields.
 */
package app.vpn2;

import a4.i_2;

public final class CheckoutQuote {
    public final String id;
    public final String planId;
    public final String asset;
    public final String atomicAmount;
    public final String displayAmount;
    public final long expiresAt;
    public final boolean estimate;

    /**
     * No argument is checked here, yet hashCode calls hashCode on every string field, so each of
     * them needs a value before the quote is hashed.
     */
    public CheckoutQuote(String id, String planId, String asset, String atomicAmount, String displayAmount, long expiresAt, boolean estimate) {
        this.id = id;
        this.planId = planId;
        this.asset = asset;
        this.atomicAmount = atomicAmount;
        this.displayAmount = displayAmount;
        this.expiresAt = expiresAt;
        this.estimate = estimate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutQuote)) {
            return false;
        }
        CheckoutQuote checkoutQuote = (CheckoutQuote) obj;
        if (!i_2.a(this.id, checkoutQuote.id)) {
            return false;
        }
        if (!i_2.a(this.planId, checkoutQuote.planId)) {
            return false;
        }
        if (!i_2.a(this.asset, checkoutQuote.asset)) {
            return false;
        }
        if (!i_2.a(this.atomicAmount, checkoutQuote.atomicAmount)) {
            return false;
        }
        if (!i_2.a(this.displayAmount, checkoutQuote.displayAmount)) {
            return false;
        }
        if (this.expiresAt != checkoutQuote.expiresAt) {
            return false;
        }
        // Two quotes that differ only in the estimate flag are unequal.
        return this.estimate == checkoutQuote.estimate;
    }

    public int hashCode() {
        int result = ((((((((((this.id.hashCode() * 31) + this.planId.hashCode()) * 31) + this.asset.hashCode()) * 31) + this.atomicAmount.hashCode()) * 31) + this.displayAmount.hashCode()) * 31) + Long.hashCode(this.expiresAt)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added after
        // the final multiply by 31.
        return Boolean.hashCode(this.estimate) + result;
    }

    public String toString() {
        return "CheckoutQuote(id=" + this.id + ", planId=" + this.planId + ", asset=" + this.asset + ", atomicAmount=" + this.atomicAmount + ", displayAmount=" + this.displayAmount + ", expiresAt=" + this.expiresAt + ", estimate=" + this.estimate + ")";
    }
}
