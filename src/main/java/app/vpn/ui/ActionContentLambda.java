/*
 * Adapts ClaimScreens.FilterChipRow to a two-argument callback. It stores the kind, the selection
 * handler and the changed flags, and forwards them on every call.
 */
package app.vpn.ui;

public final class ActionContentLambda implements Z3.e_2 {
    public final int kind;
    public final Z3.c_2 onSelected;
    public final int changedFlags;

    public ActionContentLambda(int kind, Z3.c_2 onSelected, int changedFlags) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set before R.d_2.S, so flags 6 become 7 and flags 7 stay 7.
        ClaimScreens.FilterChipRow(this.kind, this.onSelected, composer, R.d_2.S(this.changedFlags | 1));
        return L3.n_2.a;
    }
}
