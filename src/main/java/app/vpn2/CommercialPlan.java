/*
 * Immutable description of a purchasable plan. It holds an id, name, description, the price
 * strings priceUsdMinor and priceDisplay, a billing period, a node count and a list of payment
 * assets. equals and hashCode cover all eight fields in the same order.
 */
package app.vpn2;

import a4.i_2;
import java.util.ArrayList;

public final class CommercialPlan {
    public final String id;
    public final String name;
    public final String description;
    public final String priceUsdMinor;
    public final String priceDisplay;
    public final String billingPeriod;
    public final int nodeCount;
    public final ArrayList paymentAssets;

    /**
     * nodeCount comes first in the parameter list, unlike the field order. Only priceDisplay goes
     * through i_2.e. paymentAssets is kept by reference, so changes the caller makes to that list
     * later show up here, including in equals and hashCode.
     */
    public CommercialPlan(int nodeCount, String id, String name, String description, String priceUsdMinor, String priceDisplay, String billingPeriod, ArrayList paymentAssets) {
        i_2.e(priceDisplay, "priceDisplay");
        this.id = id;
        this.name = name;
        this.description = description;
        this.priceUsdMinor = priceUsdMinor;
        this.priceDisplay = priceDisplay;
        this.billingPeriod = billingPeriod;
        this.nodeCount = nodeCount;
        this.paymentAssets = paymentAssets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialPlan)) {
            return false;
        }
        CommercialPlan commercialPlan = (CommercialPlan) obj;
        // paymentAssets match only when both lists hold the same elements in the same order, as
        // ArrayList.equals requires.
        if (this.id.equals(commercialPlan.id) && this.name.equals(commercialPlan.name) && this.description.equals(commercialPlan.description) && this.priceUsdMinor.equals(commercialPlan.priceUsdMinor) && i_2.a(this.priceDisplay, commercialPlan.priceDisplay) && this.billingPeriod.equals(commercialPlan.billingPeriod) && this.nodeCount == commercialPlan.nodeCount && this.paymentAssets.equals(commercialPlan.paymentAssets)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int combine = ((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.priceUsdMinor.hashCode()) * 31) + this.priceDisplay.hashCode()) * 31) + this.billingPeriod.hashCode()) * 31;
        // nodeCount is folded in after billingPeriod and the list hash comes last, matching the
        // order equals checks. The list hash also depends on element order.
        return this.paymentAssets.hashCode() + ((combine + Integer.hashCode(this.nodeCount)) * 31);
    }

    public String toString() {
        return "CommercialPlan(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", priceUsdMinor=" + this.priceUsdMinor + ", priceDisplay=" + this.priceDisplay + ", billingPeriod=" + this.billingPeriod + ", nodeCount=" + this.nodeCount + ", paymentAssets=" + this.paymentAssets + ")";
    }
}
