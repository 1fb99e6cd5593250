package B4;

/** A plan card's click (PlanItemContent, mode 3): the plan becomes the selected one. */
public final class IndexedAction implements Z3.a_2 {
    public final int mode;
    public final Object item;
    public final R.Y_2 state;

    public IndexedAction(int mode, Object item, R.Y_2 state) {
        this.mode = mode;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.item);
        return L3.n_2.a;
    }
}
