/*
 * Routes one invoke() call to one of MainActivity's no-argument actions, picked by the kind fixed
 * at construction. The receiver is cast to MainActivity on every call, so this adapter only works
 * when built with a MainActivity as its receiver. The other constructor arguments are passed on to
 * the superclass, in its own order.
 */
package app.ui.platform;

import com.talnorio.veildvpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Function reference adapter for MainActivity's no-argument actions; {@code kind} selects the target. */
public final class ActionReference extends a4.g_2 implements Function0 {
    /** 6 toggleVpn, 7 authenticateWalletExport, 8 authenticateWalletRemoval, 9 authenticateAppReset, any other authenticateCommercialPayment. */
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = (MainActivity) this.l;
        switch (this.kind) {
            case 6:
                mainActivity.toggleVpn();
                break;
            case 7:
                mainActivity.authenticateWalletExport();
                break;
            case 8:
                mainActivity.authenticateWalletRemoval();
                break;
            case 9:
                mainActivity.authenticateAppReset();
                break;
            // Every kind outside 6 to 9, including 0 or a negative value, falls through to the
            // commercial payment prompt.
            default:
                mainActivity.authenticateCommercialPayment();
                break;
        }
        // Unit is returned for every kind, since each action runs only for its side effect.
        return Unit.INSTANCE;
    }
}
