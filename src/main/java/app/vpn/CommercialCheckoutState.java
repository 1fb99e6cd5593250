/*
 * Immutable snapshot of a checkout flow: plan and asset lists, the chosen plan id and asset, the
 * current quote, order and order history, loading and submitting flags, two error texts, a
 * prepared Solana payment and the current step. Changes go through copy$default, which builds a
 * new instance from an existing one plus a bitmask of fields to keep, and null-checks the fields
 * that must stay non-null. equals and hashCode cover all sixteen fields, so snapshots with the
 * same contents compare equal. shouldStartPolling reads only the asset choice and the
 * external-payment flag.
 */
package app.vpn;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.vpn2.CheckoutQuote;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentAsset;
import app.vpn2.PaymentOrder;
import app.vpn2.PreparedSolanaPayment;
import java.util.ArrayList;
import java.util.List;

public final class CommercialCheckoutState {
    public final List<PaymentAsset> assets;
    /**
     * Nullable, as are statusError, quote, order and solanaPayment; copy$default leaves these five
     * unchecked and hashCode counts a null one as 0.
     */
    public final String error;
    public final boolean externalPayment;
    /**
     * Non-null; copy$default takes a replacement only as an ArrayList, while the constructor
     * accepts any List.
     */
    public final List<PaymentOrder> history;
    public final boolean loading;
    public final boolean needsWallet;
    public final PaymentOrder order;
    public final List<CommercialPlan> plans;
    public final boolean preparedPayment;
    public final CheckoutQuote quote;
    public final String selectedAsset;
    public final String selectedPlanId;
    public final PreparedSolanaPayment solanaPayment;
    public final String statusError;
    /**
     * Non-null enum, compared with == in equals.
     */
    public final ProductKind step;
    public final boolean submitting;

    /**
     * Starting state: empty lists, both selections as empty strings rather than null, every flag
     * false, every nullable field null and step PLANS.
     */
    public CommercialCheckoutState() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, false, "", "", null, null, EmptyList.INSTANCE, false, false, null, null, null, false, false, ProductKind.PLANS);
    }

    /**
     * Builds a changed copy: for each set bit in mask the field is taken from
     * commercialCheckoutState and the matching argument is ignored, and for each clear bit the
     * argument is used. Bits follow constructor parameter order, not field declaration order: 1
     * plans, 2 assets, 4 externalPayment, 8 selectedPlanId, 16 selectedAsset, 32 quote, 64 order,
     * 128 history, 256 loading, 512 submitting, 1024 error, 2048 statusError, 4096 solanaPayment,
     * 8192 preparedPayment, 16384 needsWallet, 32768 step.
     */
    public static CommercialCheckoutState copy$default(CommercialCheckoutState commercialCheckoutState, List plans, List assets, boolean externalPayment, String selectedPlanId, String selectedAsset, CheckoutQuote quote, PaymentOrder order, ArrayList history, boolean loading, boolean submitting, String error, String statusError, PreparedSolanaPayment solanaPayment, boolean preparedPayment, boolean needsWallet, ProductKind step, int mask) {
        List newPlans;
        List newAssets;
        boolean newExternalPayment;
        String newSelectedPlanId;
        String newSelectedAsset;
        CheckoutQuote newQuote;
        PaymentOrder newOrder;
        List newHistory;
        boolean newLoading;
        boolean newSubmitting;
        String newError;
        String newStatusError;
        PreparedSolanaPayment newSolanaPayment;
        boolean newPreparedPayment;
        boolean newNeedsWallet;
        ProductKind newStep;
        // Example: mask 65023, which is all sixteen bits except 512, keeps every field and takes
        // only submitting from the argument; mask 0 takes every field from the arguments.
        if ((mask & 1) != 0) {
            newPlans = commercialCheckoutState.plans;
        } else {
            newPlans = plans;
        }
        if ((mask & 2) != 0) {
            newAssets = commercialCheckoutState.assets;
        } else {
            newAssets = assets;
        }
        if ((mask & 4) != 0) {
            newExternalPayment = commercialCheckoutState.externalPayment;
        } else {
            newExternalPayment = externalPayment;
        }
        if ((mask & 8) != 0) {
            newSelectedPlanId = commercialCheckoutState.selectedPlanId;
        } else {
            newSelectedPlanId = selectedPlanId;
        }
        if ((mask & 16) != 0) {
            newSelectedAsset = commercialCheckoutState.selectedAsset;
        } else {
            newSelectedAsset = selectedAsset;
        }
        if ((mask & 32) != 0) {
            newQuote = commercialCheckoutState.quote;
        } else {
            newQuote = quote;
        }
        if ((mask & 64) != 0) {
            newOrder = commercialCheckoutState.order;
        } else {
            newOrder = order;
        }
        if ((mask & 128) != 0) {
            newHistory = commercialCheckoutState.history;
        } else {
            newHistory = history;
        }
        if ((mask & 256) != 0) {
            newLoading = commercialCheckoutState.loading;
        } else {
            newLoading = loading;
        }
        if ((mask & 512) != 0) {
            newSubmitting = commercialCheckoutState.submitting;
        } else {
            newSubmitting = submitting;
        }
        if ((mask & 1024) != 0) {
            newError = commercialCheckoutState.error;
        } else {
            newError = error;
        }
        if ((mask & 2048) != 0) {
            newStatusError = commercialCheckoutState.statusError;
        } else {
            newStatusError = statusError;
        }
        if ((mask & 4096) != 0) {
            newSolanaPayment = commercialCheckoutState.solanaPayment;
        } else {
            newSolanaPayment = solanaPayment;
        }
        if ((mask & 8192) != 0) {
            newPreparedPayment = commercialCheckoutState.preparedPayment;
        } else {
            newPreparedPayment = preparedPayment;
        }
        if ((mask & 16384) != 0) {
            newNeedsWallet = commercialCheckoutState.needsWallet;
        } else {
            newNeedsWallet = needsWallet;
        }
        if ((mask & 32768) != 0) {
            newStep = commercialCheckoutState.step;
        } else {
            newStep = step;
        }
        // The checks run after merging, so a null argument is fine for a kept field; a null left
        // in plans, assets, either selection, history or step throws before any object is built,
        // while quote, order, error, statusError and solanaPayment may stay null.
        Intrinsics.checkNotNullParameter(newPlans, "plans");
        Intrinsics.checkNotNullParameter(newAssets, "assets");
        Intrinsics.checkNotNullParameter(newSelectedPlanId, "selectedPlanId");
        Intrinsics.checkNotNullParameter(newSelectedAsset, "selectedAsset");
        Intrinsics.checkNotNullParameter(newHistory, "history");
        Intrinsics.checkNotNullParameter(newStep, "step");
        return new CommercialCheckoutState(newPlans, newAssets, newExternalPayment, newSelectedPlanId, newSelectedAsset, newQuote, newOrder, newHistory, newLoading, newSubmitting, newError, newStatusError, newSolanaPayment, newPreparedPayment, newNeedsWallet, newStep);
    }

    @Override
    public final int hashCode() {
        // Folds all sixteen fields in constructor order with the usual multiply-by-31 step;
        // nullable fields add 0 when null, which keeps the hash consistent with equals.
        int result = this.plans.hashCode();
        return (((((((((((((((((((((((((((((result * 31) + this.assets.hashCode()) * 31) + Boolean.hashCode(this.externalPayment)) * 31) + this.selectedPlanId.hashCode()) * 31) + this.selectedAsset.hashCode()) * 31) + (this.quote == null ? 0 : this.quote.hashCode())) * 31) + (this.order == null ? 0 : this.order.hashCode())) * 31) + this.history.hashCode()) * 31) + Boolean.hashCode(this.loading)) * 31) + Boolean.hashCode(this.submitting)) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + (this.statusError == null ? 0 : this.statusError.hashCode())) * 31) + (this.solanaPayment != null ? this.solanaPayment.hashCode() : 0)) * 31) + Boolean.hashCode(this.preparedPayment)) * 31) + Boolean.hashCode(this.needsWallet)) * 31) + this.step.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference needs no field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommercialCheckoutState)) {
            return false;
        }
        CommercialCheckoutState commercialCheckoutState = (CommercialCheckoutState) other;
        // Intrinsics.areEqual is null-safe for the object fields and the lists compare by
        // List.equals, so distinct lists with equal elements match; booleans and the enum step use
        // ==, which is exact for them.
        return Intrinsics.areEqual(this.plans, commercialCheckoutState.plans) && Intrinsics.areEqual(this.assets, commercialCheckoutState.assets) && this.externalPayment == commercialCheckoutState.externalPayment && Intrinsics.areEqual(this.selectedPlanId, commercialCheckoutState.selectedPlanId) && Intrinsics.areEqual(this.selectedAsset, commercialCheckoutState.selectedAsset) && Intrinsics.areEqual(this.quote, commercialCheckoutState.quote) && Intrinsics.areEqual(this.order, commercialCheckoutState.order) && Intrinsics.areEqual(this.history, commercialCheckoutState.history) && this.loading == commercialCheckoutState.loading && this.submitting == commercialCheckoutState.submitting && Intrinsics.areEqual(this.error, commercialCheckoutState.error) && Intrinsics.areEqual(this.statusError, commercialCheckoutState.statusError) && Intrinsics.areEqual(this.solanaPayment, commercialCheckoutState.solanaPayment) && this.preparedPayment == commercialCheckoutState.preparedPayment && this.needsWallet == commercialCheckoutState.needsWallet && this.step == commercialCheckoutState.step;
    }

    @Override
    public final String toString() {
        // Prints all sixteen fields in constructor order; nullable ones print as null.
        return "CommercialCheckoutState(plans=" + this.plans + ", assets=" + this.assets + ", externalPayment=" + this.externalPayment + ", selectedPlanId=" + this.selectedPlanId + ", selectedAsset=" + this.selectedAsset + ", quote=" + ((Object) this.quote) + ", order=" + ((Object) this.order) + ", history=" + this.history + ", loading=" + this.loading + ", submitting=" + this.submitting + ", error=" + this.error + ", statusError=" + this.statusError + ", solanaPayment=" + ((Object) this.solanaPayment) + ", preparedPayment=" + this.preparedPayment + ", needsWallet=" + this.needsWallet + ", step=" + this.step + ")";
    }

    /**
     * Stores the arguments as given, with no null checks; lists are kept by reference, so later
     * changes to a passed mutable list show in this state.
     */
    public CommercialCheckoutState(List plans, List assets, boolean externalPayment, String selectedPlanId, String selectedAsset, CheckoutQuote quote, PaymentOrder order, List history, boolean loading, boolean submitting, String error, String statusError, PreparedSolanaPayment solanaPayment, boolean preparedPayment, boolean needsWallet, ProductKind step) {
        this.plans = plans;
        this.assets = assets;
        this.externalPayment = externalPayment;
        this.selectedPlanId = selectedPlanId;
        this.selectedAsset = selectedAsset;
        this.quote = quote;
        this.order = order;
        this.history = history;
        this.loading = loading;
        this.submitting = submitting;
        this.error = error;
        this.statusError = statusError;
        this.solanaPayment = solanaPayment;
        this.preparedPayment = preparedPayment;
        this.needsWallet = needsWallet;
        this.step = step;
    }

    /**
     * Orders are listed at once on the wallet-link path; an in-app SOL or USDC checkout lists them
     * only while the Solana wallet is signed in, as executeWithAuthRetry needs its session.
     */
    public final boolean shouldStartPolling(boolean authenticated) {
        // Matching is exact and case-sensitive. Example: selectedAsset "USDC", externalPayment
        // false and authenticated false make inAppSolana true and the result false; the same asset
        // with externalPayment true, or any other asset, gives true.
        boolean inAppSolana = ("SOL".equals(selectedAsset) || "USDC".equals(selectedAsset)) && !externalPayment;
        // Once authenticated is true the asset choice no longer matters.
        return authenticated || !inAppSolana;
    }
}
