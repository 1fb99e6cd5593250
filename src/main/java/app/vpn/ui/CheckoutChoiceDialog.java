/*
 * Renders one of three buttons, chosen by mode, each bound to a shared state object and an action
 * callback. Every branch follows the same steps. If the low two bits of the second argument equal
 * 2 and composer.x() returns true, it only calls composer.L(). Otherwise it reuses or rebuilds a
 * remembered EndpointProbe that wraps the callback and the state, and passes it as the button's
 * click handler. The branches differ in the EndpointProbe tag, the button function, how enabled is
 * passed and the content drawn.
 */
package app.vpn.ui;

import L3.Unit;
import Z.ComposableLambdaImpl;
import Z3.Function0;
import Z3.Function2;

public final class CheckoutChoiceDialog implements Function2 {
    public final int mode;
    public final R.Y_2 state;
    public final Function0 onAction;
    public final boolean enabled;

    /**
     * mode comes last in the parameter list. Any value other than 0 or 1 falls through to the
     * default branch.
     */
    public CheckoutChoiceDialog(R.Y_2 mutableState, Function0 function0, boolean z, int i) {
        this.mode = i;
        this.state = mutableState;
        this.onAction = function0;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    R.Y_2 mutableState = this.state;
                    boolean changed = composer.f(mutableState);
                    Function0 function0 = this.onAction;
                    // The non-short-circuit | makes composer.f run for both the state and the
                    // callback on every pass, even when the first call already reports a change.
                    boolean shouldUpdate = changed | composer.f(function0);
                    Object rememberedValue = composer.G();
                    // The EndpointProbe is rebuilt and stored back with composer.Z only when an
                    // input changed or the slot from composer.G() still holds R.l_2.a. Otherwise
                    // the cached handler is reused.
                    if (shouldUpdate || rememberedValue == R.l_2.a) {
                        rememberedValue = new EndpointProbe(function0, mutableState, 7);
                        composer.Z(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    Z.a_2 content = PaymentComposables.choiceButtonContent;
                    // Mode 0 passes enabled unchanged to O.t0_2.b with the fixed
                    // choiceButtonContent. Mode 1 and the default branch pass its negation to
                    // O.t0_2.k.
                    O.t0_2.b(onClick, null, this.enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                R.p_2 composer2 = (R.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    R.Y_2 mutableState2 = this.state;
                    boolean changed = composer2.f(mutableState2);
                    Function0 function0 = this.onAction;
                    boolean shouldUpdate = changed | composer2.f(function0);
                    Object rememberedValue = composer2.G();
                    if (shouldUpdate || rememberedValue == R.l_2.a) {
                        rememberedValue = new EndpointProbe(function0, mutableState2, 3);
                        composer2.Z(rememberedValue);
                    }
                    // Here the content is built on each call from a SettingsItemsLambda over the
                    // same state with tag 1. The default branch uses tag 0 and EndpointProbe tag
                    // 2.
                    O.t0_2.k((Function0) rememberedValue, null, !this.enabled, null, null, null, Z.f_2.b(43937292, new SettingsItemsLambda(mutableState2, 1), composer2), composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                R.p_2 composer3 = (R.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    R.Y_2 mutableState3 = this.state;
                    boolean changed = composer3.f(mutableState3);
                    Function0 function0 = this.onAction;
                    boolean shouldUpdate = changed | composer3.f(function0);
                    Object rememberedValue = composer3.G();
                    if (shouldUpdate || rememberedValue == R.l_2.a) {
                        rememberedValue = new EndpointProbe(function0, mutableState3, 2);
                        composer3.Z(rememberedValue);
                    }
                    O.t0_2.k((Function0) rememberedValue, null, !this.enabled, null, null, null, Z.f_2.b(1619731141, new SettingsItemsLambda(mutableState3, 0), composer3), composer3, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
