/*
 * A Function0 over a shared R.c0_2 counter: $kind 0 sets it to -1 and runs $next, while any other
 * kind advances it and runs $next only once it has reached 3.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction2 implements Function0 {
    public final int $kind;
    public final Function0 $next;
    public final R.c0_2 $monthlyDepositCounter;

    public CounterAction2(Function0 next, R.c0_2 deposit, int kind) {
        this.$kind = kind;
        this.$next = next;
        this.$monthlyDepositCounter = deposit;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                this.$monthlyDepositCounter.h(-1);
                this.$next.invoke();
                return Unit.INSTANCE;
            default: {
                R.c0_2 counter = this.$monthlyDepositCounter;
                // After the last step the counter resets and the next action runs
                if (counter.g() == 3) {
                    counter.h(-1);
                    this.$next.invoke();
                } else {
                    // Example: g() of 1 becomes 2 and $next is not called; at 3 the branch above
                    // applies instead.
                    counter.h(counter.g() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
