/*
 * Captures a VpnViewModel and ten callbacks so the screen can be drawn later through the
 * two-argument invoke. invoke forwards them all, with the composer, to ClaimScreens.RenderScreen.
 * The second invoke argument is ignored and the flag value is always R.d_2.S(1).
 */
package app.vpn.ui;

import L3.Unit;
import Z3.Function0;
import Z3.Function1;
import Z3.Function2;
import app.vpn.VpnViewModel;

public final class CheckoutScreenBody implements Function2 {
    /**
     * onPlan holds the VpnViewModel itself. The Function0 in the eighth constructor position is
     * stored in onPlan2.
     */
    public final VpnViewModel onPlan;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function0 onConnect;
    public final Function0 onTrust;
    public final Function1 onAsset;
    public final Function0 onPlan2;
    public final Function0 onMethod;
    public final Function0 onOrder;

    /**
     * Arguments are stored in parameter order, and invoke hands them to RenderScreen in that same
     * order. Changing one list without the other would shift every later callback into the wrong
     * slot.
     */
    public CheckoutScreenBody(VpnViewModel vpnViewModel, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, Function0 function07, Function0 function08, int i) {
        this.onPlan = vpnViewModel;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onBack = function02;
        this.onConnect = function03;
        this.onTrust = function04;
        this.onAsset = function12;
        this.onPlan2 = function05;
        this.onMethod = function06;
        this.onOrder = function07;
        this.onRefresh = function08;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        int changedFlags = R.d_2.S(1);
        VpnViewModel vpnViewModel = this.onPlan;
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onBack;
        Function0 function03 = this.onConnect;
        Function0 function04 = this.onTrust;
        Function1 function12 = this.onAsset;
        Function0 function05 = this.onPlan2;
        Function0 function06 = this.onMethod;
        Function0 function07 = this.onOrder;
        Function0 function08 = this.onRefresh;
        ClaimScreens.RenderScreen(vpnViewModel, function1, function0, function02, function03, function04, function12, function05, function06, function07, function08, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
