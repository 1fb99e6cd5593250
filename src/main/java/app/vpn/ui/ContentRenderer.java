/*
 * Render callback with two modes fixed by the constructor used: kind 0 forwards the fields to
 * ClaimScreens.SettingsSection and kind 1 to ClaimScreens.DetailRow. first and second are typed
 * Object so that one class can hold either pair of argument types. The casts in f rely on each
 * constructor's kind matching what it stored.
 */
package app.vpn.ui;

public final class ContentRenderer implements Z3.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int number;
    public final int bits;

    public ContentRenderer(boolean flag, int number, Z3.c_2 first, Z3.c_2 second, int bits) {
        this.kind = 0;
        this.flag = flag;
        this.number = number;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    public ContentRenderer(String first, String second, boolean flag, int number, int bits) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.number = number;
        this.bits = bits;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Before handing bits to R.d_2.S, the lowest bit is set with | 1. In the kind 1
                // branch, number gets this treatment instead, and bits is passed unchanged as the
                // last argument.
                ClaimScreens.SettingsSection(this.flag, this.number, (Z3.c_2) this.first, (Z3.c_2) this.second, composer, R.d_2.S(this.bits | 1));
                return L3.n_2.a;
            default:
                R.p_2 composer2 = (R.p_2) composerArg;
                ((Integer) changedArg).getClass();
                ClaimScreens.DetailRow((String) this.first, (String) this.second, this.flag, composer2, R.d_2.S(this.number | 1), this.bits);
                return L3.n_2.a;
        }
    }
}
