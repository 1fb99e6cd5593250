/*
 * Immutable value describing one plan offer: identifiers, a display title and period label, a
 * purchasable flag and a purpose string. Equality, hashing and the text form each cover all six
 * stored fields, so two options built from the same values compare and hash alike.
 */
package app.vpn2;

import java.util.Objects;

public final class PlanOption {
    public final String id;
    public final String title;
    public final String periodLabel;
    public final String sentinelPlanId;
    public final boolean purchasable;
    public final String purpose;

    public PlanOption(String id, String title, String periodLabel,
                      String sentinelPlanId, boolean purchasable, String purpose) {
        this.id = Objects.requireNonNull(id, "id");
        this.title = Objects.requireNonNull(title, "title");
        this.periodLabel = Objects.requireNonNull(periodLabel, "periodLabel");
        this.sentinelPlanId = Objects.requireNonNull(sentinelPlanId, "sentinelPlanId");
        this.purchasable = purchasable;
        // Unlike the four string fields above, purpose is stored without a null check.
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlanOption)) {
            return false;
        }
        PlanOption other = (PlanOption) o;
        return Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(periodLabel, other.periodLabel)
                && Objects.equals(sentinelPlanId, other.sentinelPlanId)
                && purchasable == other.purchasable && purpose.equals(other.purpose);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, except for the wider step
        // before sentinelPlanId.
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + periodLabel.hashCode();
        // 31^5: the always-empty price, equivalent, badge and product fields hash to 0
        result = result * 28629151 + sentinelPlanId.hashCode();
        result = result * 31 + Boolean.hashCode(purchasable);
        result = result * 31 + purpose.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text form lists priceLabel, monthlyEquivalent, badge and playProductId with fixed
        // empty or null values, since no such fields are stored here.
        return "PlanOption(id=" + id + ", title=" + title + ", periodLabel=" + periodLabel
                + ", priceLabel=, monthlyEquivalent=, badge=null, playProductId=, sentinelPlanId=" + sentinelPlanId
                + ", purchasable=" + purchasable + ", purpose=" + purpose + ")";
    }
}
