/*
 * Zero-argument action with two modes chosen by the constructor. Built with CheckoutActions, it
 * triggers onBack; built with a Function1, it passes the negated enabled flag.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleFlagAction implements Z3.a_2 {
    public final int variant;
    public final Object target;
    public final boolean enabled;

    public ToggleFlagAction(Function1 target, boolean enabled) {
        this.variant = 1;
        this.target = target;
        this.enabled = enabled;
    }
    public ToggleFlagAction(CheckoutActions target, boolean enabled) {
        this.variant = 0;
        this.enabled = enabled;
        this.target = target;
    }
    @Override
    public final Object a() {
        switch(this.variant) {
            case 0:
                // onBack runs only when enabled is false; when enabled is true the call does
                // nothing.
                if (!this.enabled) {
                    ((CheckoutActions) this.target).onBack.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function1 handler = (Function1) this.target;
                // Example: enabled true sends false to the handler, and enabled false sends true.
                Boolean handler2 = !this.enabled;
                handler.invoke(handler2);
                return Unit.INSTANCE;
        }
    }
}
