/*
 * Wraps a no-argument callback so that invoking it runs the wrapped action only while the enabled
 * flag is false, then returns Unit. The variant only selects a switch branch, and each branch
 * performs the same check.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GuardedCallback implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final Function0 action;

    public GuardedCallback(boolean z, Function0 function0, int i) {
        this.variant = i;
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function0 function0 = this.action;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                // A true flag suppresses the call; Unit is returned either way, so callers never
                // see the action's own result.
                if (!z) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!z) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!z) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
