/*
 * Stores the inputs for one of two composable bodies and draws the chosen one when called with a
 * composer and a change mask. The constructor that ran fixes kind. Kind 0 draws a full-width
 * button that runs onClick, and it enables the button from the state held in title, the enabled
 * field and the size of the items list. Kind 1 passes the stored phase, message and flags on to
 * ClaimScreens.claimStatusCard. Both kinds share the items and title fields, so those fields hold
 * different types depending on kind and are cast back in invoke.
 */
package app.vpn.ui;

import app.vpn.ConnectionPhase;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BodyContent implements Function2 {
    public final int kind;
    public final Serializable items;
    public final Object title;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;

    /**
     * Kind 1: items holds the phase and title holds the message. The trailing int is not stored.
     */
    public BodyContent(ConnectionPhase phase, String message, boolean showResult, boolean visibleWhenSuccessful, Function0 onClick, int ignored) {
        this.kind = 1;
        this.items = phase;
        this.title = message;
        this.enabled = showResult;
        this.visible = visibleWhenSuccessful;
        this.onClick = onClick;
    }

    /**
     * Kind 0: title is the state holder that invoke reads with getValue(), and items is the list
     * whose size decides whether the button is enabled.
     */
    public BodyContent(boolean enabled, ArrayList items, Function0 onClick, R.Y_2 title, boolean visible) {
        this.kind = 0;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.title = title;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0: {
                R.p_2 composer = (R.p_2) firstArg;
                int changed = ((Integer) secondArg).intValue();

                // The body is drawn unless the low two bits of changed equal 2 and composer.x()
                // returns true. In that case only composer.L() runs.
                if ((changed & 3) != 2 || !composer.x()) {
                    boolean stateValue = (Boolean) ((R.Y_2) this.title).getValue();
                    boolean enabled = this.enabled;

                    boolean buttonEnabled;
                    // The button is enabled only when the held state is true, the enabled field is
                    // false and the list size is in ClaimScreens.allowedItemCounts. For example,
                    // with state true, enabled false and 3 items, the button is enabled only if 3
                    // is in that set. Any other combination disables it.
                    if (stateValue && !enabled) {
                        Integer size = ((ArrayList) this.items).size();
                        if (ClaimScreens.allowedItemCounts.contains(size)) {
                            buttonEnabled = true;
                        } else {
                            buttonEnabled = false;
                        }
                    } else {
                        buttonEnabled = false;
                    }

                    d0.p_2 modifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F), 56);
                    // The label lambda receives the enabled and visible fields, not the computed
                    // buttonEnabled.
                    Z.a_2 content = Z.f_2.b(388449916, new ActivationButtonLambda(enabled, this.visible), composer);

                    O.t0_2.b(this.onClick, modifier, buttonEnabled, null, null, null, null, null, null, content, composer, 805306416, 504);
                } else {
                    composer.L();
                }

                return Unit.INSTANCE;
            }

            default: {
                R.p_2 composer = (R.p_2) firstArg;
                // secondArg is not read here. The change value passed on always comes from
                // R.d_2.S(1).
                int changed = R.d_2.S(1);
                boolean visible = this.visible;
                Function0 onClick = this.onClick;
                ClaimScreens.claimStatusCard(
                        (ConnectionPhase) this.items,
                        (String) this.title,
                        this.enabled,
                        visible,
                        onClick,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
