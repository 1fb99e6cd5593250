/*
 * Renders one row of a lazy list for the item at a given index. Each item is either a SessionEntry
 * or a RouteEntry. Session rows look up their matching VpnLocation and canceling state in the
 * shared VeilDvpnUiState and draw through ClaimScreens.showSessionTitle. Route rows pass all
 * locations and draw through ClaimScreens.peerSection. Each row's two handlers are built as
 * RouteLambda objects and stored through the composer; they are reused while the handler and entry
 * checks report no change.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EntryItemsRenderer extends a4.j implements Z3.g_2 {

    /**
     * d indexes this list directly. Every element must be a SessionEntry or a RouteEntry, and an
     * index past the end throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final app.vpn.VeilDvpnUiState state;
    public final Z3.c_2 onWord;
    public final R.Y_2 selectedState;
    public final Z3.c_2 onItem;
    public final R.Y_2 highlight;

    public EntryItemsRenderer(ArrayList arrayList, app.vpn.VeilDvpnUiState state, Z3.c_2 onWord, R.Y_2 selectedState, Z3.c_2 onItem, R.Y_2 highlight) {
        super(4);
        this.items = arrayList;
        this.state = state;
        this.onWord = onWord;
        this.selectedState = selectedState;
        this.onItem = onItem;
        this.highlight = highlight;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        z.b_2 itemScope = (z.b_2) obj;
        int index = ((Number) obj2).intValue();
        R.p_2 composer = (R.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // The low flag bits are filled from the composer only when the caller left them at zero.
        // For example, with changed 0, a true check on the scope adds 4 and a true check on the
        // index adds 32, giving 36.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The row is skipped through composer.L() only when changed & 147 equals 146 and
        // composer.x() returns true. That needs bit 128 from the caller and both checks giving 2
        // and 16. For the example above, 36 & 147 is 0, so the row draws.
        if ((changed & 147) != 146 || !composer.x()) {
            HeapNode heapNode = (HeapNode) this.items.get(index);
            composer.Q(1331903007);
            boolean isSession = heapNode instanceof SessionEntry;
            R.S_2 empty = R.l_2.a;
            app.vpn.VeilDvpnUiState uiState = this.state;
            if (isSession) {
                composer.Q(-1065412344);
                SessionEntry sessionEntry = (SessionEntry) heapNode;
                app.sentinel.ActiveSentinelSession activeSentinelSession = sessionEntry.session;
                // First location whose node address matches the session's node.
                Object match = null;
                Iterator it = uiState.locations.iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (a4.i_2.a(((app.vpn2.VpnLocation) candidate).nodeAddress, sessionEntry.session.nodeAddress)) {
                        match = candidate;
                        break;
                    }
                }
                // match stays null when no location shares the session's node address, and
                // showSessionTitle then receives a null location.
                app.vpn2.VpnLocation vpnLocation = (app.vpn2.VpnLocation) match;
                long sessionId = sessionEntry.session.id;
                Long l = uiState.cancelingSessionId;
                // A null cancelingSessionId marks no row as canceling. Otherwise only the session
                // whose id equals it is marked, for example id 7 against 7.
                boolean canceling = l != null && l.longValue() == sessionId;
                Z3.c_2 onWord = this.onWord;
                boolean invalid = composer.f(onWord) | composer.h(heapNode);
                Object remembered = composer.G();
                // A new RouteLambda is built and passed to composer.Z only when a check on the
                // handler or the entry reports true, or when composer.G() returns the R.l_2.a
                // marker. Otherwise the object returned by G is reused.
                if (invalid || remembered == empty) {
                    remembered = new B4.RouteLambda(4, onWord, (SessionEntry) heapNode);
                    composer.Z(remembered);
                }
                Z3.a_2 onSelect = (Z3.a_2) remembered;
                R.Y_2 selectedState = this.selectedState;
                boolean invalid2 = composer.f(selectedState) | composer.h(heapNode);
                Object remembered2 = composer.G();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new B4.RouteLambda(5, (SessionEntry) heapNode, selectedState);
                    composer.Z(remembered2);
                }
                ClaimScreens.showSessionTitle(activeSentinelSession, vpnLocation, canceling, onSelect, (Z3.a_2) remembered2, composer, 0);
                composer.p(false);
            } else {
                // Any other HeapNode subtype throws C3.c_2, after the p(false) call that follows
                // its own Q key.
                if (!(heapNode instanceof RouteEntry)) {
                    composer.Q(-1065414044);
                    composer.p(false);
                    throw new C3.c_2();
                }
                composer.Q(-1065395152);
                RouteEntry routeEntry = (RouteEntry) heapNode;
                List list = uiState.locations;
                String id = routeEntry.route.sessionKey();
                // Route rows decide canceling by comparing the route's sessionKey() string with
                // cancelingMultiHopRouteId, not by a numeric id.
                boolean canceling = a4.i_2.a(uiState.cancelingMultiHopRouteId, id);
                Z3.c_2 onItem = this.onItem;
                boolean invalid = composer.f(onItem) | composer.h(heapNode);
                Object remembered = composer.G();
                if (invalid || remembered == empty) {
                    remembered = new B4.RouteLambda(6, onItem, (RouteEntry) heapNode);
                    composer.Z(remembered);
                }
                Z3.a_2 onSelect = (Z3.a_2) remembered;
                R.Y_2 highlight = this.highlight;
                boolean invalid2 = composer.f(highlight) | composer.h(heapNode);
                Object remembered2 = composer.G();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new B4.RouteLambda(7, (RouteEntry) heapNode, highlight);
                    composer.Z(remembered2);
                }
                ClaimScreens.peerSection(routeEntry, list, canceling, onSelect, (Z3.a_2) remembered2, composer, 0);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.L();
        }
        return L3.n_2.a;
    }
}
