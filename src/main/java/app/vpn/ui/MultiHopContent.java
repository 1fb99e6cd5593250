/*
 * Renders the parts of a multi-hop dialog that depend on one shared mutable state: confirm,
 * dismiss and close buttons, and a title. Each button branch remembers a BooleanStateSetter built
 * from the state with its own code (13, 14 or 12). The click action is therefore created once and
 * reused until the state object changes. The title branch reads the state as a boolean and picks
 * its wording from it.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.TextKt;
import material.ThemeKt;
import runtime.Composer;
import runtime.ComposerSlots;
import runtime.MutableState;

public final class MultiHopContent implements Function2 {
    public final int variant;
    public final MutableState state;

    /**
     * Variants 0, 1 and 2 build buttons; any other value renders the title text.
     */
    public MultiHopContent(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when (flags & 3) == 2 and the composer is skipping; otherwise the
                // button is emitted again.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // changed compares the state with the reference stored on the previous pass. A
                    // new setter is built when it differs, or when the slot is still EMPTY on
                    // first composition, and updateRememberedValue stores it so later passes reuse
                    // the same instance.
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerSlots.EMPTY) {
                        rememberedValue = new BooleanStateSetter((R.Y_2) mutableState, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button's label content comes from a shared composable field, and the
                    // click runs the remembered setter.
                    ThemeKt.Button((Function0) rememberedValue, null, false, null, null, null, PaymentComposables.dialogConfirmLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean changed2 = composer2.changed(mutableState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerSlots.EMPTY) {
                        rememberedValue2 = new BooleanStateSetter((R.Y_2) mutableState, 14);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ThemeKt.Button((Function0) rememberedValue2, null, false, null, null, null, PaymentComposables.dialogDismissLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    boolean changed3 = composer3.changed(mutableState);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerSlots.EMPTY) {
                        rememberedValue3 = new BooleanStateSetter((R.Y_2) mutableState, 12);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    ThemeKt.Button((Function0) rememberedValue3, null, false, null, null, null, PaymentComposables.dialogCloseLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // A true state shows "Review multi-hop payment" and a false one shows
                    // "Configure multi-hop".
                    TextKt.Text(ClaimScreens.readBoolean(mutableState) ? "Review multi-hop payment" : "Configure multi-hop", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
