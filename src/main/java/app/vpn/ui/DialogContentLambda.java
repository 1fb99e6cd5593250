/*
 * f uses the incoming changed value only for its Integer cast. It forwards visible, cancelable,
 * onDismiss and level, with the mask R.d_2.S(flags | 1), and returns L3.n_2.a.
 */
package app.vpn.ui;

/**
 * Calls PaymentComposables.SectionCard again with the captured values.
 */
public final class DialogContentLambda implements Z3.e_2 {
    public final Z.a_2 onDismiss;
    public final boolean cancelable;
    public final int flags;
    public final int level;
    public final boolean visible;

    public DialogContentLambda(boolean visible, boolean cancelable, Z.a_2 onDismiss, int flags, int level) {
        this.visible = visible;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        R.p_2 composer = (R.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on: flags 6 gives R.d_2.S(7), and flags 7 stays R.d_2.S(7).
        int changed = R.d_2.S(flags | 1);
        Z.a_2 onDismiss = this.onDismiss;
        int i = level;
        PaymentComposables.SectionCard(visible, cancelable, onDismiss, composer, changed, i);
        return L3.n_2.a;
    }
}
