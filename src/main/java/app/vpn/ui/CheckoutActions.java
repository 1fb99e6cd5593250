/*
 * Bundles the seventeen checkout callbacks into one holder: five take one argument (Function1) and
 * twelve take none (Function0). The constructor passes every argument, with its field name, to
 * Intrinsics.checkNotNullParameter and then stores it in a public final field. equals, hashCode
 * and toString all walk the fields in declaration order, so two holders compare as values built
 * from the same callbacks.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import a4.Intrinsics;

public final class CheckoutActions {
    /**
     * The fields are public, final and never reassigned after construction. Their declaration
     * order is the order that equals, hashCode and toString use.
     */
    public final Function0 onDismiss;
    public final Function1 onPlan;
    public final Function1 onAsset;
    public final Function1 onMethod;
    public final Function0 onDismissChoice;
    public final Function0 onChangeAsset;
    public final Function0 onBack;
    public final Function0 onCreateOrder;
    public final Function0 onConfirmP2p;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Function0 onPrepareSolana;
    public final Function0 onConfirmSolana;
    public final Function0 onWallet;
    public final Function0 onRefresh;
    public final Function1 onOrder;
    public final Function1 onDeleteOrder;

    /**
     * Parameters arrive in field order: one Function0, three Function1, eleven Function0, then two
     * Function1. Neighbouring parameters share a type, so swapping two arguments of the same kind
     * still compiles. Callers must keep the positional order exactly.
     */
    public CheckoutActions(Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function1 function14, Function1 function15) {
        // Each check is given the field name rather than the parameter name, so a rejected
        // argument is reported as, for example, onDismiss. All seventeen checks run before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(function0, "onDismiss");
        Intrinsics.checkNotNullParameter(function1, "onPlan");
        Intrinsics.checkNotNullParameter(function12, "onAsset");
        Intrinsics.checkNotNullParameter(function13, "onMethod");
        Intrinsics.checkNotNullParameter(function02, "onDismissChoice");
        Intrinsics.checkNotNullParameter(function03, "onChangeAsset");
        Intrinsics.checkNotNullParameter(function04, "onBack");
        Intrinsics.checkNotNullParameter(function05, "onCreateOrder");
        Intrinsics.checkNotNullParameter(function06, "onConfirmP2p");
        Intrinsics.checkNotNullParameter(function07, "onConnect");
        Intrinsics.checkNotNullParameter(function08, "onDisconnect");
        Intrinsics.checkNotNullParameter(function09, "onPrepareSolana");
        Intrinsics.checkNotNullParameter(function010, "onConfirmSolana");
        Intrinsics.checkNotNullParameter(function011, "onWallet");
        Intrinsics.checkNotNullParameter(function012, "onRefresh");
        Intrinsics.checkNotNullParameter(function14, "onOrder");
        Intrinsics.checkNotNullParameter(function15, "onDeleteOrder");
        this.onDismiss = function0;
        this.onPlan = function1;
        this.onAsset = function12;
        this.onMethod = function13;
        this.onDismissChoice = function02;
        this.onChangeAsset = function03;
        this.onBack = function04;
        this.onCreateOrder = function05;
        this.onConfirmP2p = function06;
        this.onConnect = function07;
        this.onDisconnect = function08;
        this.onPrepareSolana = function09;
        this.onConfirmSolana = function010;
        this.onWallet = function011;
        this.onRefresh = function012;
        this.onOrder = function14;
        this.onDeleteOrder = function15;
    }

    /**
     * Two holders are equal only when the other object is a CheckoutActions and all seventeen
     * field pairs pass Intrinsics.areEqual. The same-reference test returns early for self
     * comparison. Equality therefore depends on how each callback object defines its own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutActions)) {
            return false;
        }
        CheckoutActions checkoutActions = (CheckoutActions) other;
        if (!Intrinsics.areEqual(this.onDismiss, checkoutActions.onDismiss) || !Intrinsics.areEqual(this.onPlan, checkoutActions.onPlan) || !Intrinsics.areEqual(this.onAsset, checkoutActions.onAsset) || !Intrinsics.areEqual(this.onMethod, checkoutActions.onMethod) || !Intrinsics.areEqual(this.onDismissChoice, checkoutActions.onDismissChoice) || !Intrinsics.areEqual(this.onChangeAsset, checkoutActions.onChangeAsset) || !Intrinsics.areEqual(this.onBack, checkoutActions.onBack) || !Intrinsics.areEqual(this.onCreateOrder, checkoutActions.onCreateOrder) || !Intrinsics.areEqual(this.onConfirmP2p, checkoutActions.onConfirmP2p) || !Intrinsics.areEqual(this.onConnect, checkoutActions.onConnect) || !Intrinsics.areEqual(this.onDisconnect, checkoutActions.onDisconnect) || !Intrinsics.areEqual(this.onPrepareSolana, checkoutActions.onPrepareSolana) || !Intrinsics.areEqual(this.onConfirmSolana, checkoutActions.onConfirmSolana) || !Intrinsics.areEqual(this.onWallet, checkoutActions.onWallet) || !Intrinsics.areEqual(this.onRefresh, checkoutActions.onRefresh) || !Intrinsics.areEqual(this.onOrder, checkoutActions.onOrder) || !Intrinsics.areEqual(this.onDeleteOrder, checkoutActions.onDeleteOrder)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes in declaration order with the multiplier 31, so each hash is weighted
     * by 31 raised to the number of fields after it, and int overflow wraps silently. For example,
     * if onDismiss hashed to 1 and onPlan to 2, i would be 31 and i1 would be (2 + 31) * 31 =
     * 1023. hashCode is called directly on every field, which relies on the constructor having
     * kept nulls out.
     */
    @Override
    public final int hashCode() {
        int i = this.onDismiss.hashCode() * 31;
        int i1 = (this.onPlan.hashCode() + i) * 31;
        int i2 = (this.onAsset.hashCode() + i1) * 31;
        int i3 = (this.onMethod.hashCode() + i2) * 31;
        int i4 = (this.onDismissChoice.hashCode() + i3) * 31;
        int i5 = (this.onChangeAsset.hashCode() + i4) * 31;
        int i6 = (this.onBack.hashCode() + i5) * 31;
        int i7 = (this.onCreateOrder.hashCode() + i6) * 31;
        int i8 = (this.onConfirmP2p.hashCode() + i7) * 31;
        int i9 = (this.onConnect.hashCode() + i8) * 31;
        int i10 = (this.onDisconnect.hashCode() + i9) * 31;
        int i11 = (this.onPrepareSolana.hashCode() + i10) * 31;
        int i12 = (this.onConfirmSolana.hashCode() + i11) * 31;
        int i13 = (this.onWallet.hashCode() + i12) * 31;
        int i14 = (this.onRefresh.hashCode() + i13) * 31;
        int i15 = (this.onOrder.hashCode() + i14) * 31;
        return this.onDeleteOrder.hashCode() + i15;
    }

    /**
     * Produces CheckoutActions(onDismiss=..., onPlan=..., ...) using each callback's own toString,
     * in the same field order as equals and hashCode.
     */
    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("CheckoutActions(onDismiss=");
        r0.append(this.onDismiss);
        r0.append(", onPlan=");
        r0.append(this.onPlan);
        r0.append(", onAsset=");
        r0.append(this.onAsset);
        r0.append(", onMethod=");
        r0.append(this.onMethod);
        r0.append(", onDismissChoice=");
        r0.append(this.onDismissChoice);
        r0.append(", onChangeAsset=");
        r0.append(this.onChangeAsset);
        r0.append(", onBack=");
        r0.append(this.onBack);
        r0.append(", onCreateOrder=");
        r0.append(this.onCreateOrder);
        r0.append(", onConfirmP2p=");
        r0.append(this.onConfirmP2p);
        r0.append(", onConnect=");
        r0.append(this.onConnect);
        r0.append(", onDisconnect=");
        r0.append(this.onDisconnect);
        r0.append(", onPrepareSolana=");
        r0.append(this.onPrepareSolana);
        r0.append(", onConfirmSolana=");
        r0.append(this.onConfirmSolana);
        r0.append(", onWallet=");
        r0.append(this.onWallet);
        r0.append(", onRefresh=");
        r0.append(this.onRefresh);
        r0.append(", onOrder=");
        r0.append(this.onOrder);
        r0.append(", onDeleteOrder=");
        r0.append(this.onDeleteOrder);
        r0.append(")");
        return r0.toString();
    }
}
