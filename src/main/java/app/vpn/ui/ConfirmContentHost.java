/*
 * Packs the arguments of one of three composable calls into a single Z3.e_2 and replays them from
 * f, chosen by variant. Each constructor fixes variant: the list form sets 0 and forwards to
 * VpnComposables.destinationList, the two-location form sets 1 and forwards to
 * VpnComposables.nodePicker, and the token form sets 2 and builds a confirm button inline. The
 * seven Object fields carry different values per variant, so each case casts them back to the
 * types its constructor stored.
 */
package app.vpn.ui;

import app.transfer.TokenInput;
import app.transfer.TokenInputs;
import app.vpn2.VpnLocation;
import java.util.List;

public final class ConfirmContentHost implements Z3.e_2 {
    /**
     * Set only by the constructors to 0, 1 or 2; any value other than 0 or 1 reaches the inline
     * button case.
     */
    public final int variant;
    /**
     * Holds the destination list in variant 0, the entry location in variant 1 and the first
     * TokenInput in variant 2.
     */
    public final Object provider1;
    public final Object network;
    public final Object provider2;
    public final Object buttonState;
    public final Object confirmContent;
    public final Object resultState;
    /**
     * In variant 2 this holds the cancelling flag, and there a true value forces the button's
     * third argument to false.
     */
    public final boolean enabled;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and discarded, and R.d_2.S(1) is passed in its place
                // here and in the next case.
                int changed = R.d_2.S(1);
                Z3.a_2 content = (Z3.a_2) this.confirmContent;
                Z3.c_2 result = (Z3.c_2) resultState;
                VpnComposables.destinationList((List) this.provider1, (String) this.network, this.enabled, (String) this.provider2, (Z3.a_2) this.buttonState, content, result, composer, changed);
                return L3.n_2.a;
            }
            case 1: {
                R.p_2 composer = (R.p_2) obj;
                ((Number) obj2).intValue();
                int changed = R.d_2.S(1);
                Z3.c_2 second = (Z3.c_2) this.provider2;
                d0.p_2 modifier = (d0.p_2) this.confirmContent;
                VpnComposables.nodePicker((VpnLocation) this.provider1, (VpnLocation) this.network, this.enabled, (Z3.a_2) this.buttonState, (Z3.c_2) resultState, second, modifier, composer, changed);
                return L3.n_2.a;
            }
            default: {
                R.p_2 applied = (R.p_2) obj;
                // When the low two bits of the int equal 2 and applied.x() is true, only
                // applied.L() runs: 6 & 3 = 2 takes that path, while 7 & 3 = 3 builds the button.
                if ((((Integer) obj2).intValue() & 3) == 2 && applied.x()) {
                    applied.L();
                } else {
                    TokenInput first = (TokenInput) this.provider1;
                    boolean changed = applied.f(first);
                    R.c0_2 networkState = (R.c0_2) this.network;
                    changed = changed | applied.f(networkState);
                    TokenInput second = (TokenInput) this.provider2;
                    changed = changed | applied.f(second);
                    R.Y_2 button = (R.Y_2) this.buttonState;
                    changed = changed | applied.f(button);
                    Z3.e_2 content = (Z3.e_2) this.confirmContent;
                    changed = changed | applied.f(content);
                    R.Y_2 result = (R.Y_2) resultState;
                    changed = changed | applied.f(result);
                    Object objectRef = applied.G();
                    // changed ORs applied.f over all six inputs; a new ConfirmPlaceholder is built
                    // and handed to applied.Z only when one of them reported true or applied.G()
                    // returned R.l_2.a, otherwise the object from G() is reused as the button
                    // action.
                    if (changed || objectRef == R.l_2.a) {
                        objectRef = new ConfirmPlaceholder(first, second, content, networkState, button, result);
                        applied.Z(objectRef);
                    }
                    Z3.a_2 onConfirm = (Z3.a_2) objectRef;
                    boolean willCancel = this.enabled;
                    // The third argument is true only when not cancelling and both tokens resolve
                    // to non-null against networkState.g(); if either TokenInputs.resolve call
                    // returns null, it is false.
                    O.t0_2.b(onConfirm, null, !willCancel && TokenInputs.resolve(first, networkState.g()) != null && TokenInputs.resolve(second, networkState.g()) != null, null,
                            null, null, null, null, null, Z.f_2.b(1802332219, new ConfirmButtonContent(willCancel, button, 1), applied), applied, 805306368,
                            506);
                }
                return L3.n_2.a;
            }
        }
    }

    public ConfirmContentHost(TokenInput firstToken, R.c0_2 networkState, TokenInput secondToken, R.Y_2 button, Z3.e_2 content, R.Y_2 result, boolean cancelling) {
        variant = 2;
        provider1 = firstToken;
        network = networkState;
        provider2 = secondToken;
        buttonState = button;
        confirmContent = content;
        resultState = result;
        enabled = cancelling;
    }

    public ConfirmContentHost(List destinations, String title, boolean isEnabled, String selected, Z3.a_2 onConfirm, Z3.a_2 content, Z3.c_2 onSelect, int changed) {
        variant = 0;
        provider1 = destinations;
        network = title;
        enabled = isEnabled;
        provider2 = selected;
        buttonState = onConfirm;
        confirmContent = content;
        resultState = onSelect;
    }

    /**
     * onEntry goes to resultState, onExit to provider2 and modifier to confirmContent, which fits
     * the argument order nodePicker receives in case 1.
     */
    public ConfirmContentHost(VpnLocation entry, VpnLocation exit, boolean isEnabled, Z3.a_2 onConfirm, Z3.c_2 onEntry, Z3.c_2 onExit, d0.p_2 modifier, int changed) {
        variant = 1;
        provider1 = entry;
        network = exit;
        enabled = isEnabled;
        buttonState = onConfirm;
        resultState = onEntry;
        provider2 = onExit;
        confirmContent = modifier;
    }
}
