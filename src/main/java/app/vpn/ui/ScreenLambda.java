/*
 * Adapts a two-argument composable callback to the wallet setup screen: the constructor stores the
 * setup mode, the UI state and the five callbacks. f then forwards them with the composer. The
 * incoming int is only checked by a cast, and a fixed changed value is passed on instead.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import app.vpn.WalletSetupMode;

public final class ScreenLambda implements Z3.e_2 {
    public final Z3.c_2 editor;
    public final WalletSetupMode header;
    public final VeilDvpnUiState profile;
    public final Z3.a_2 onEdit;
    public final Z3.a_2 onSave;
    public final Z3.a_2 onDelete;
    public final Z3.c_2 onRefresh;

    public ScreenLambda(WalletSetupMode walletSetupMode, VeilDvpnUiState appUiState, Z3.a_2 onEdit, Z3.c_2 editor, Z3.a_2 onSave, Z3.a_2 onDelete, Z3.c_2 onRefresh, int i) {
        this.header = walletSetupMode;
        this.profile = appUiState;
        this.onEdit = onEdit;
        this.editor = editor;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        // The changed bits are computed from the constant 1 rather than taken from the caller.
        int changed = R.d_2.S(1);
        ClaimScreens.walletSetupScreen(this.header, this.profile, this.onEdit, this.editor, this.onSave, this.onDelete, this.onRefresh, composer, changed);
        return L3.n_2.a;
    }
}
