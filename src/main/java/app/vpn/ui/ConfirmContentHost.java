package app.vpn.ui;

import app.transfer.TokenInput;
import app.transfer.TokenInputs;
import app.vpn2.VpnLocation;
import java.util.List;

/**
 * The constructor picks the variant: 0 renders destinationList, 1 renders nodePicker, and 2
 * renders the confirm button. The Object fields hold different types per variant, so the casts in
 * each case must match the constructor that set that variant.
 */
public final class ConfirmContentHost implements Z3.e_2 {
    public final int variant;
    public final Object provider1;
    public final Object network;
    public final Object provider2;
    public final Object buttonState;
    public final Object confirmContent;
    public final Object resultState;
    public final boolean enabled;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                ((Number) obj2).intValue();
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
                if ((((Integer) obj2).intValue() & 3) == 2 && applied.x()) {
                    applied.L();
                } else {
                    TokenInput first = (TokenInput) this.provider1;
                    // The checks below combine with | rather than ||, so every applied.f(...) call
                    // runs on every pass, even after one has already returned true.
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
                    // ConfirmPlaceholder is rebuilt only when one of the six inputs reports a
                    // change or the stored value is R.l_2.a. Otherwise the stored instance is
                    // reused.
                    if (changed || objectRef == R.l_2.a) {
                        objectRef = new ConfirmPlaceholder(first, second, content, networkState, button, result);
                        applied.Z(objectRef);
                    }
                    Z3.a_2 onConfirm = (Z3.a_2) objectRef;
                    boolean willCancel = this.enabled;
                    // The button is enabled only when the enabled field is false and both tokens
                    // resolve against networkState.g(). A null from TokenInputs.resolve for either
                    // token disables it.
                    O.t0_2.b(onConfirm, null, !willCancel && TokenInputs.resolve(first, networkState.g()) != null && TokenInputs.resolve(second, networkState.g()) != null, null,
                            null, null, null, null, null, Z.f_2.b(1802332219, new ConfirmButtonContent(willCancel, button, 1), applied), applied, 805306368,
                            506);
                }
                return L3.n_2.a;
            }
        }
    }

    /**
     * Sets variant 2. The field order matches the casts in the default case.
     */
    public ConfirmContentHost(TokenInput var1, R.c0_2 var2, TokenInput var3, R.Y_2 var4, Z3.e_2 var5, R.Y_2 var6, boolean var7) {
        variant = 2;
        provider1 = var1;
        network = var2;
        provider2 = var3;
        buttonState = var4;
        confirmContent = var5;
        resultState = var6;
        enabled = var7;
    }

    /**
     * The trailing int is ignored.
     */
    public ConfirmContentHost(List var1, String var2, boolean var3, String var4, Z3.a_2 var5, Z3.a_2 var6, Z3.c_2 var7, int var8) {
        variant = 0;
        provider1 = var1;
        network = var2;
        enabled = var3;
        provider2 = var4;
        buttonState = var5;
        confirmContent = var6;
        resultState = var7;
    }

    /**
     * var5 goes to resultState, var6 to provider2 and var7 to confirmContent, which fits the
     * argument order nodePicker receives in case 1.
     */
    public ConfirmContentHost(VpnLocation var1, VpnLocation var2, boolean var3, Z3.a_2 var4, Z3.c_2 var5, Z3.c_2 var6, d0.p_2 var7, int var8) {
        variant = 1;
        provider1 = var1;
        network = var2;
        enabled = var3;
        buttonState = var4;
        resultState = var5;
        provider2 = var6;
        confirmContent = var7;
    }
}
