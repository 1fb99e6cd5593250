/*
 * Draws one of two buttons for a node trust prompt: variant 0 calls the view model's
 * acceptNodeTrust, and any other variant calls dismissNodeTrust. Each branch keeps a remembered
 * D0.m_2 built from the view model and the method name. It is rebuilt only when composer.h reports
 * true for the view model or the slot still holds R.l_2.a. The result is handed to O.t0_2.k as a
 * Function0, with fixed content from PaymentComposables.
 */
package app.vpn.ui;

import L3.Unit;
import Z3.Function0;
import Z3.Function2;
import app.vpn.VpnViewModel;

public final class NodeTrustAction implements Function2 {
    public final int variant;
    public final VpnViewModel nodeTrust;

    public NodeTrustAction(VpnViewModel vpnViewModel, int i) {
        this.variant = i;
        this.nodeTrust = vpnViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        R.p_2 composer = (R.p_2) obj;
        switch (variant) {
            case 0:
                // When the low two bits of the second argument are 2 and composer.x() returns
                // true, only composer.L() runs and no button is built.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    VpnViewModel viewModel = this.nodeTrust;
                    boolean changed = composer.h(viewModel);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == R.l_2.a) {
                        // The method name and its descriptor acceptNodeTrust()V are passed as
                        // strings along with VpnViewModel.class. Renaming that method would leave
                        // these strings stale without any compile error.
                        D0.m_2 functionReference = new D0.m_2(0, viewModel, VpnViewModel.class, "acceptNodeTrust", "acceptNodeTrust()V", 0, 25);
                        composer.Z(functionReference);
                        rememberedValue = functionReference;
                    }
                    O.t0_2.k((Function0) rememberedValue, null, false, null, null, null, PaymentComposables.acceptNodeTrustContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    VpnViewModel viewModel = this.nodeTrust;
                    boolean changed = composer.h(viewModel);
                    Object rememberedValue2 = composer.G();
                    if (changed || rememberedValue2 == R.l_2.a) {
                        // The dismiss branch mirrors the accept branch except for the method name,
                        // its descriptor and the button content.
                        D0.m_2 functionReference2 = new D0.m_2(0, viewModel, VpnViewModel.class, "dismissNodeTrust", "dismissNodeTrust()V", 0, 26);
                        composer.Z(functionReference2);
                        rememberedValue2 = functionReference2;
                    }
                    O.t0_2.k((Function0) rememberedValue2, null, false, null, null, null, PaymentComposables.dismissNodeTrustContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
