/*
 * Repeats a call to one of two ClaimScreens composables using a stored text, click handler and
 * modifier. Category 0 goes to protocolSection and any other value goes to showNodeDetails. invoke
 * ignores its second argument and always passes R.d_2.S(1) as the change value.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onClick;
    public final d0.p_2 modifier;

    public SectionContent(String text, Function1 onClick, d0.p_2 modifier, int ignored1, int category) {
        // kind takes the last constructor argument, not the fourth, so argument order matters at
        // call sites.
        this.kind = category;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;

        R.p_2 composer = (R.p_2) firstArg;

        switch (kind) {
            case 0: {
                int changed = R.d_2.S(1);
                Function1 onClick = this.onClick;
                d0.p_2 modifier = this.modifier;
                ClaimScreens.protocolSection(this.text, onClick,
                        modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = R.d_2.S(1);
                Function1 onClick = this.onClick;
                d0.p_2 modifier = this.modifier;
                ClaimScreens.showNodeDetails(this.text, onClick,
                        modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
