/*
 * Moves a shared counter one step each time it is invoked, and keeps every stepped result between
 * 1 and 10000. Variants 0 and 2 pass g() minus one to h(), variants 1 and 3 pass g() plus one, and
 * any other variant passes 0 with no clamping. Example: g() of 1 with variant 0 gives 0, which is
 * raised to 1; g() of 10000 with variant 1 gives 10001, which is cut to 10000.
 */
package app.vpn.ui;

public final class CounterAction implements Z3.a_2 {
    public final int variant;
    public final R.c0_2 counter;

    public CounterAction(R.c0_2 counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        R.c0_2 counterState = this.counter;
        switch (this.variant) {
            case 0:
                int count = counterState.g() - 1;
                if (count < 1) {
                    count = 1;
                }
                counterState.h(count);
                break;
            case 1:
                int count2 = counterState.g() + 1;
                if (count2 > 10000) {
                    count2 = 10000;
                }
                counterState.h(count2);
                break;
            case 2:
                int count3 = counterState.g() - 1;
                if (count3 < 1) {
                    count3 = 1;
                }
                counterState.h(count3);
                break;
            case 3:
                int count4 = counterState.g() + 1;
                if (count4 > 10000) {
                    count4 = 10000;
                }
                counterState.h(count4);
                break;
            default:
                counterState.h(0);
                break;
        }
        return L3.n_2.a;
    }
}
