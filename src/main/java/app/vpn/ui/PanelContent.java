/*
 * Keeps the arguments for a ClaimScreens.showFilteredItems call and makes that call when invoked
 * with a composer. The second invoke argument is not read. The change value passed on is R.d_2.S
 * applied to the stored flags with bit 0 forced on, so flags 6 becomes S(7).
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean isSelected;
    public final int flags;

    public PanelContent(String text, boolean enabled, Function0 onClick, boolean isSelected, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        R.p_2 composer = (R.p_2) firstArg;

        int changed = R.d_2.S(this.flags | 1);
        Function0 onClick = this.onClick;
        boolean isSelected = this.isSelected;
        ClaimScreens.showFilteredItems(this.text, this.enabled,
                onClick, isSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
