package app.vpn.ui;

/** The copy button's label: "Copy" until the field's value was copied, then "Copied". */
public final class CopyButtonContent implements Z3.f_2 {
    public final int kind;
    public final String title;
    public final R.Y_2 copied;

    public CopyButtonContent(int kind, String title, R.Y_2 copied) {
        this.kind = kind;
        this.title = title;
        this.copied = copied;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            boolean done = ((Boolean) this.copied.getValue()).booleanValue();
            O.u2_2.b(done ? "Copied" : "Copy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return L3.n_2.a;
    }
}
