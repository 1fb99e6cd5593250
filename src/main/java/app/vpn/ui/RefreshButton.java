/*
 * Draws the trailing element of one of two refresh controls from a VeilDvpnUiState. Kind 0 covers
 * balances and any other kind covers Sentinel nodes. Each shows either an icon with a refresh
 * description or, while its data loads, an O.B1_2 element. Every drawing path opens a group with
 * composer.Q and closes it with composer.p(false). When the low two bits of the mask are 2 and
 * composer.x() returns true, only composer.L() runs.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshButton implements Function2 {
    public final int kind;
    public final VeilDvpnUiState state;

    public RefreshButton(VeilDvpnUiState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0: {
                R.p_2 composer = (R.p_2) firstArg;

                if ((((Integer) secondArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    VeilDvpnUiState state = this.state;
                    // The balances icon needs both busy and nftsLoading to be false. Either one
                    // being true switches to the O.B1_2 branch.
                    if (!state.busy && !state.nftsLoading) {
                        composer.Q(-862528846);
                        O.l0_2.a(D2.a_2.B(), "Refresh balances", null, 0L, composer, 48, 12);
                        composer.p(false);
                    } else {
                        composer.Q(-862667416);
                        O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer,
                                androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 20));
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                R.p_2 composer = (R.p_2) firstArg;

                if ((((Integer) secondArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else if (this.state.nodesLoading) {
                    composer.Q(164420861);
                    O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer,
                            androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 20));
                    composer.p(false);
                } else {
                    composer.Q(164551681);
                    O.l0_2.a(D2.a_2.B(), "Refresh Sentinel nodes", null, 0L, composer, 48, 12);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
