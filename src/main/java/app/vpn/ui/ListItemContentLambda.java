/*
 * Supplies the content of one list item, switching on kind. Kind 0 draws
 * ClaimScreens.drawSubtleBox and kind 1 draws ClaimScreens.drawHighlightBox, each with the stored
 * content. Any other kind draws a fixed "Show mnemonic" card with the VPN key vector and the
 * accent colour, and passes the stored content on to it.
 */
package app.vpn.ui;

public final class ListItemContentLambda implements Z3.f_2 {

    public final int kind;
    public final Z3.a_2 content;

    public ListItemContentLambda(Z3.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        z.b_2 itemScope = (z.b_2) obj;
        R.p_2 composer = (R.p_2) obj2;
        switch (i) {
            case 0: {
                int changed = (Integer) obj3;
                a4.i_2.e(itemScope, "$this$item");
                // Drawing is skipped only when changed & 17 equals 16 and composer.x() returns
                // true. Changed 16 with x() false still draws, as does any value with bit 1 set.
                if ((changed & 17) != 16 || !composer.x()) {
                    ClaimScreens.drawSubtleBox(this.content, composer, 0);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            }
            case 1: {
                int changed = (Integer) obj3;
                a4.i_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    ClaimScreens.drawHighlightBox(this.content, composer, 0);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            }
            default: {
                int changed = (Integer) obj3;
                a4.i_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    ClaimScreens.drawCard(F4.WalletUtils.vpnKeyVector(), "Show mnemonic", "Authenticate to reveal the recovery phrase", e2.AppColors.accent, this.content, composer, 3504);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            }
        }
    }
}
