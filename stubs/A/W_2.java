// Stand-in: a DisposableEffect result under its R8-short name: kind 5 ends an interaction, 6 drops an
// indication entry, 7 detaches an insets holder from its view.
package A;

public final class W_2 implements R.E_2 {
    private final int kind;
    private final Object owner;
    private final Object item;

    public W_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void a() {
        if (kind == 5) {
            ((t.J) owner).b.setValue(Boolean.FALSE);
        } else if (kind == 6) {
            ((t.f0_2) owner).g.remove(item);
        } else if (kind == 7) {
            y.X_2 holder = (y.X_2) owner;
            if (--holder.t == 0) {
                android.view.View view = (android.view.View) item;
                view.removeOnAttachStateChangeListener(holder.u);
                view.setOnApplyWindowInsetsListener(null);
                w1.I_2.a.remove(view);
            }
        }
    }
}
