/*
 * Draws one of three label texts. The exception is when changed masked with 17 equals 16 and
 * composer.x() is true; then only composer.L() runs.
 */
package app.vpn.ui;

/** The label of ConfirmContentHost's confirm button: the text its state holds, or Cancel while cancelling. */
public final class ConfirmButtonContent implements Z3.f_2 {
    public final boolean cancelling;
    public final R.Y_2 label;
    public final int kind;

    public ConfirmButtonContent(boolean cancelling, R.Y_2 label, int kind) {
        this.cancelling = cancelling;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if ((((Integer) changed).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            Object text = this.label.getValue();
            // cancelling wins over any stored text. A null label value gives Confirm, and any
            // other value gives its String.valueOf, so 25 gives 25.
            ClaimScreens.text(composer, this.cancelling ? "Cancel" : text == null ? "Confirm" : String.valueOf(text));
        }
        return L3.n_2.a;
    }
}
