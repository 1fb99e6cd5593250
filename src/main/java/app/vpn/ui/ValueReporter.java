/*
 * Sends one value derived from the stored VpnLocation to the callback each time a() runs. Kind 0
 * sends a Boolean for whether the location counts as automatic, and every other kind sends the
 * location's id string.
 */
package app.vpn.ui;

import app.vpn2.VpnLocation;

public final class ValueReporter implements Z3.a_2 {

    public final int kind;

    public final Z3.c_2 callback;

    public final VpnLocation setting;

    public ValueReporter(Z3.c_2 callback, VpnLocation setting, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.setting = setting;
    }

    @Override
    public final Object a() {
        boolean isAuto;
        String id;
        Z3.c_2 onValue = this.callback;
        switch (this.kind) {
            case 0:
                // No location counts as automatic selection.
                VpnLocation vpnLocation = this.setting;
                if (vpnLocation != null) {
                    // A non-null location counts as automatic only when a4.i_2.a returns true for
                    // its id and "auto".
                    isAuto = a4.i_2.a(vpnLocation.id, "auto");
                } else {
                    isAuto = true;
                }
                onValue.g(Boolean.valueOf(isAuto));
                break;
            case 1:
                // Kinds other than 0 require a non-null setting; a null one throws
                // NullPointerException when id is read.
                id = this.setting.id;
                onValue.g(id);
                break;
            default:
                id = this.setting.id;
                onValue.g(id);
                break;
        }
        return L3.n_2.a;
    }
}
