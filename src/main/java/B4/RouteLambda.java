package B4;

import app.vpn.ui.RouteEntry;
import app.vpn.ui.SessionEntry;

/**
 * The sessions list's row actions (EntryItemsRenderer). Modes 4 and 6 hand the row's session id or
 * route key to the handler; modes 5 and 7 put it in the state that asks to confirm the cancel.
 */
public final class RouteLambda implements Z3.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public RouteLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 4:
                ((Z3.c_2) this.first).g(((SessionEntry) this.second).session.id);
                break;
            case 5:
                ((R.Y_2) this.second).setValue(((SessionEntry) this.first).session.id);
                break;
            case 6:
                ((Z3.c_2) this.first).g(((RouteEntry) this.second).route.sessionKey());
                break;
            default:
                ((R.Y_2) this.second).setValue(((RouteEntry) this.first).route.sessionKey());
                break;
        }
        return L3.n_2.a;
    }
}
