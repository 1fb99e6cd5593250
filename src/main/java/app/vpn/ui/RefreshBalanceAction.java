/*
 * Click action for a two-step confirm. With a non-null amount, it sets the flag state to TRUE
 * unless ClaimScreens.unwrapBoolean(flag) returns true. In that case it instead passes the pending
 * MeteringUnit and the index's int value to onConfirm.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.math.BigInteger;
import app.vpn2.MeteringUnit;
import runtime.IntState;
import runtime.MutableState;

public final class RefreshBalanceAction implements Function0 {
    public final MutableState flag;
    public final BigInteger amount;
    public final MutableState pending;
    public final IntState index;
    public final Function2 onConfirm;
    public RefreshBalanceAction(BigInteger amount, Function2 onConfirm, MutableState flag, MutableState pending, IntState index) {
        this.amount = amount;
        this.onConfirm = onConfirm;
        this.flag = flag;
        this.pending = pending;
        this.index = index;
    }
    @Override
    public final Object invoke() {
        // A null amount makes the click do nothing and leaves the flag unchanged.
        if (this.amount != null) {
            if (ClaimScreens.unwrapBoolean(this.flag)) {
                MeteringUnit value = (MeteringUnit) this.pending.getValue();
                Integer value2 = this.index.getIntValue();
                this.onConfirm.invoke(value, value2);
            }
            else {
                this.flag.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
