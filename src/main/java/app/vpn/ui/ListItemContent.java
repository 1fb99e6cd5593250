/*
 * Provides two list-item lambdas, and kind selects which one runs. Kind 0 shows the free-claim
 * status card from planState's claim stage, message and subscription flags. Any other kind shows
 * an "RPC endpoints" settings row. Both wrap onAction in a StateAction, with tag 23 for the card
 * and 22 for the row. That wrapper is stored in the composer and rebuilt only when onAction
 * changes.
 */
package app.vpn.ui;

import app.vpn.ConnectionPhase;
import app.vpn.VeilDvpnUiState;

public final class ListItemContent implements Z3.f_2 {
    public final int kind;
    public final VeilDvpnUiState planState;
    public final R.Y_2 onAction;

    public ListItemContent(VeilDvpnUiState planState, R.Y_2 onAction, int kind) {
        this.kind = kind;
        this.planState = planState;
        this.onAction = onAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // The cast to the item scope is done once before the switch, because both branches receive
        // the same scope type.
        z.b_2 itemScope = (z.b_2) obj;
        switch (kind) {
            case 0:
                {
                    R.p_2 composer = (R.p_2) obj2;
                    int changedFlags = (Integer) obj3;
                    a4.i_2.e(itemScope, "$this$item");
                    // Skips only when bit 0x10 is set, bit 0x01 is clear and composer.x() allows
                    // it; any other flags recompose.
                    if ((changedFlags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        VeilDvpnUiState planState = this.planState;
                        ConnectionPhase connectionPhase = planState.freeDvpnClaimStage;
                        R.Y_2 onAction = this.onAction;
                        boolean changed = composer.f(onAction);
                        Object remembered = composer.G();
                        // The stored click handler is reused across passes, and a new StateAction
                        // is made only when onAction reports a change or the slot still holds the
                        // empty marker R.l_2.a.
                        if (changed || remembered == R.l_2.a) {
                            remembered = new StateAction(onAction, 23);
                            composer.Z(remembered);
                        }
                        Z3.a_2 onClick = (Z3.a_2) remembered;
                        boolean statusChecked = planState.listedSubscriptionStatusChecked;
                        boolean hasActiveSubscription = planState.hasActiveListedSubscription;
                        // Both subscription flags are passed separately, so the card can tell
                        // whether the status has been checked apart from whether a listed
                        // subscription is active.
                        ClaimScreens.claimStatusCard(connectionPhase, planState.freeDvpnClaimMessage, statusChecked, hasActiveSubscription, onClick, composer, 0);
                    }
                    return L3.n_2.a;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) obj2;
                    int changedFlags = (Integer) obj3;
                    a4.i_2.e(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        q0.f_2 icon = F4.g_2.w();
                        // The subtitle is whatever describeEndpoints returns for the Sentinel RPC
                        // list, followed by the fixed suffix " | Sentinel and Cosmos".
                        String subtitle = ClaimScreens.describeEndpoints(this.planState.networkEndpoints.sentinelRpc).concat(" | Sentinel and Cosmos");
                        long tint = e2.AppColors.accent;
                        R.Y_2 onAction = this.onAction;
                        boolean changed = composer.f(onAction);
                        Object remembered = composer.G();
                        if (changed || remembered == R.l_2.a) {
                            remembered = new StateAction(onAction, 22);
                            composer.Z(remembered);
                        }
                        // The handler passed to the row is the remembered StateAction tagged 22,
                        // not onAction itself.
                        ClaimScreens.SettingsRow(icon, "RPC endpoints", subtitle, tint, (Z3.a_2) remembered, composer, 3120);
                    }
                    return L3.n_2.a;
                }
        }
    }
}
