/*
 * Shows a saved wallet's open state in one of two ways picked by variant: the two-argument
 * constructor sets 0 and f builds the card inline, while the three-argument constructor sets 1 and
 * f forwards ui and uri to VpnComposables.showCard. In the inline card an icon and a title always
 * appear, followed either by the O.B1_2 element while ui.isOpening is true or by a message and a
 * retry button that receives uri.
 */
package app.vpn.ui;

import app.icons.AppIcons;
import app.theme.AppColors;
import app.vpn.WalletUiState;

public final class WalletOpenCard implements Z3.e_2 {
    public final int variant;
    public final WalletUiState ui;
    public final Z3.a_2 uri;

    @Override
    public final Object f(Object obj, Object obj2) {
        L3.n_2 unit = L3.n_2.a;
        WalletUiState ui = this.ui;
        switch (variant) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                // When the low two bits of the int equal 2 and composer.x() is true, only
                // composer.L() runs: 2 & 3 = 2 takes that path, while 3 & 3 = 3 builds the card.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.m_2 modifier = d0.m_2.a;
                    d0.p_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 24);
                    d0.f_2 alignment = d0.b_2.x;
                    y.b_2 arrangement = y.j.a;
                    y.t_2 measurePolicy = y.r_2.a(new y.g_2(16), alignment, composer, 54);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, padded);
                    C0.j.a.getClass();
                    C0.n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    q0.f_2 icon = AppIcons.wallet();
                    long tint = AppColors.accent;
                    O.l0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 36), tint, composer, 3504, 0);
                    // The title and the branch below both read ui.isOpening, so they always agree.
                    O.u2_2.b(ui.isOpening ? "Opening your wallet" : "Your saved wallet", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).e, composer, 0, 0, 65534);
                    if (ui.isOpening) {
                        composer.Q(-810877097);
                        O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(modifier, 28));
                        composer.p(false);
                    } else {
                        composer.Q(-810753035);
                        String error = ui.errorMessage;
                        // A null errorMessage falls back to the default retry hint; any non-null
                        // text, empty included, is shown as is.
                        String message = error == null ? "Your wallet is saved on this device. Retry opening it." : error;
                        O.u2_2.b(message, null, AppColors.muted, 0L, null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, composer, 384,
                                0, 130554);
                        d0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        Z.a_2 content = PaymentComposables.retryButtonContent;
                        // uri goes in the first slot of O.t0_2.b, the slot that takes onConfirm in
                        // ConfirmContentHost, with the third argument fixed at false here.
                        O.t0_2.b(uri, fullWidth, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                        composer.p(false);
                    }
                    // This p(true) follows the T() call above on both branches of the isOpening
                    // check.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                R.p_2 composer = (R.p_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and dropped; R.d_2.S(1) is passed to showCard instead.
                int changed = R.d_2.S(1);
                VpnComposables.showCard(ui, uri, composer, changed);
                return unit;
            }
        }
    }

    /**
     * The int argument is not stored; it only distinguishes this constructor, which selects the
     * showCard variant.
     */
    public WalletOpenCard(WalletUiState var1, Z3.a_2 var2, int var3) {
        variant = 1;
        ui = var1;
        uri = var2;
    }

    public WalletOpenCard(WalletUiState var1, Z3.a_2 var2) {
        variant = 0;
        ui = var1;
        uri = var2;
    }
}
