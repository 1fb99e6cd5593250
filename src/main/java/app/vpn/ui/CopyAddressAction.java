/*
 * Click handler that, in copy mode, passes the location's id to one of two callbacks, and
 * otherwise passes the location's protocol to a fallback callback.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;

public final class CopyAddressAction implements Function0 {
    public final boolean isCopyMode;
    public final boolean isPrimary;
    public final Function1 onPrimary;
    public final VpnLocation address;
    public final Function1 onSecondary;
    public final Function1 onFallback;

    public CopyAddressAction(boolean isCopyMode, boolean isPrimary, Function1 onPrimary, VpnLocation address, Function1 onSecondary, Function1 onFallback) {
        this.isCopyMode = isCopyMode;
        this.isPrimary = isPrimary;
        this.onPrimary = onPrimary;
        this.address = address;
        this.onSecondary = onSecondary;
        this.onFallback = onFallback;
    }
    @Override
    public final Object invoke() {
        if (this.isCopyMode) {
            String value;
            Function1 onPrimary;
            // Both branches read the same address.id; isPrimary only decides whether onPrimary or
            // onSecondary receives it.
            if (this.isPrimary) {
                value = this.address.id;
                onPrimary = this.onPrimary;
            } else {
                value = this.address.id;
                onPrimary = this.onSecondary;
            }
            onPrimary.invoke(value);
        }
        else {
            // Outside copy mode no id is used; onFallback receives the VpnProtocol of the stored
            // location instead.
            VpnProtocol protocol = this.address.protocol;
            this.onFallback.invoke(protocol);
        }
        return Unit.INSTANCE;
    }
}
