/*
 * One-argument callback that writes its argument into the stored state holder. kind only chooses
 * the cast and the check applied first: kinds 0 and 1 expect a Boolean, and every other kind
 * expects a String passed through a4.i_2.e with the name "it". Each branch returns L3.n_2.a.
 */
package app.vpn.ui;

public final class StateUpdater implements Z3.c_2 {
    public final int kind;
    public final R.Y_2 state;

    public StateUpdater(R.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean) value).getClass();
                // A null value makes getClass() throw NullPointerException before setValue runs,
                // so the state never receives null through kinds 0 and 1.
                this.state.setValue((Boolean) value);
                return L3.n_2.a;
            case 1:
                ((Boolean) value).getClass();
                this.state.setValue((Boolean) value);
                return L3.n_2.a;
            case 2:
                String str = (String) value;
                a4.i_2.e(str, "it");
                this.state.setValue(str);
                return L3.n_2.a;
            case 3:
                String str2 = (String) value;
                a4.i_2.e(str2, "it");
                this.state.setValue(str2);
                return L3.n_2.a;
            case 4:
                String str3 = (String) value;
                a4.i_2.e(str3, "it");
                this.state.setValue(str3);
                return L3.n_2.a;
            case 5:
                String str4 = (String) value;
                a4.i_2.e(str4, "it");
                this.state.setValue(str4);
                return L3.n_2.a;
            case 6:
                String str5 = (String) value;
                a4.i_2.e(str5, "it");
                this.state.setValue(str5);
                return L3.n_2.a;
            // Any kind above 6, and any negative kind, lands here and behaves exactly like kinds 2
            // to 6. A value that is not a String fails at the cast with ClassCastException.
            default:
                String str6 = (String) value;
                a4.i_2.e(str6, "it");
                this.state.setValue(str6);
                return L3.n_2.a;
        }
    }
}
