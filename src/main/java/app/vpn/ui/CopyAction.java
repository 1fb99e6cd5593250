package app.vpn.ui;

/** Copies a payment field's value to the clipboard and marks it copied. */
public final class CopyAction implements Z3.a_2 {
    public final D0.n0_2 clipboard;
    public final String value;
    public final R.Y_2 copied;
    public final int kind;

    public CopyAction(D0.n0_2 clipboard, String value, R.Y_2 copied, int kind) {
        this.clipboard = clipboard;
        this.value = value;
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.clipboard.b(new L0.f_2(this.value, null, 6));
        this.copied.setValue(Boolean.TRUE);
        return L3.n_2.a;
    }
}
