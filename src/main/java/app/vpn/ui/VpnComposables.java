/*
 * Stateless helpers. The formatters return strings for labels. Each composable opens and closes
 * its own layout and, when composer.r() returns non-null, stores an object holding its arguments
 * in scope.d.
 */
package app.vpn.ui;

import app.vpn.WalletUiState;
import app.vpn2.VpnLocation;

import java.util.List;

/**
 * The VPN pieces' small composables and formatters: the saved-wallet card, the endpoint and node
 * labels, route details and the two pickers of the route dialog.
 */
public final class VpnComposables {
    private VpnComposables() {
    }

    /** Read by the coroutine bodies before they clear their states; its value is not used. */
    public static final I.g0_2 stateHolder = I.g0_2.a;

    /** host:port without a scheme or path. */
    public static String formatEndpoint(String endpoint) {
        // A null endpoint becomes an empty string, which passes through unchanged.
        String value = endpoint == null ? "" : endpoint.trim();
        int scheme = value.indexOf("://");
        if (scheme >= 0) {
            value = value.substring(scheme + 3);
        }
        int path = value.indexOf('/');
        // Continuing the example, "/" is at index 8 of "host:443/x", so the result is "host:443".
        // Without a slash, the whole value is kept.
        return path >= 0 ? value.substring(0, path) : value;
    }

    public static String formatNodeLabel(VpnLocation node) {
        // node and node.protocol must be non-null. The parts are joined with a spaced middle dot.
        return ClaimScreens.locationLabel(node) + " \u00b7 " + node.protocol.label;
    }

    /** The saved wallet, being opened or to open again (WalletOpenCard's body in a card). */
    public static void showCard(WalletUiState ui, Z3.a_2 onRetry, R.p_2 composer, int changed) {
        composer.R(1010419437);
        // The two-argument WalletOpenCard is the card's content. The three-argument one stored
        // below also carries changed.
        ClaimScreens.card(composer, 1010419438, ClaimScreens.fill(), new WalletOpenCard(ui, onRetry));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletOpenCard(ui, onRetry, changed);
        }
    }

    /** A route's title, its traffic line and its hops. */
    public static void showNodeInfo(String connection, String traffic, List routeDetails, R.p_2 composer, int changed, int statistics) {
        composer.R(-1527330755);
        ClaimScreens.column(composer, ClaimScreens.fill(), 4);
        ClaimScreens.title(composer, connection);
        ClaimScreens.muted(composer, traffic);
        // routeDetails must be non-null. Each element is shown through String.valueOf.
        for (Object detail : routeDetails) {
            ClaimScreens.text(composer, String.valueOf(detail));
        }
        ClaimScreens.end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // The last argument is 0 here and 1 in showFilteredItems; this is the only difference
            // between the two stored objects.
            scope.d = new DispatchContent(connection, traffic, routeDetails, changed, statistics, 0);
        }
    }

    /** The same lines in a card. */
    public static void showFilteredItems(String connection, String traffic, List routeDetails, R.p_2 composer, int changed, int statistics) {
        composer.R(2004316313);
        // Same lines as showNodeInfo, drawn inside the card with padding from
        // ClaimScreens.padded(14) instead of the plain fill.
        ClaimScreens.card(composer, 2004316314, ClaimScreens.fill(), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            ClaimScreens.column(cc, ClaimScreens.padded(14), 4);
            ClaimScreens.title(cc, connection);
            ClaimScreens.muted(cc, traffic);
            for (Object detail : routeDetails) {
                ClaimScreens.text(cc, String.valueOf(detail));
            }
            ClaimScreens.end(cc);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchContent(connection, traffic, routeDetails, changed, statistics, 1);
        }
    }

    /** A list of destinations to pick from, with the confirm button. */
    public static void destinationList(List destinations, String title, boolean enabled, String selected, Z3.a_2 onConfirm, Z3.a_2 content,
            Z3.c_2 onSelect, R.p_2 composer, int changed) {
        composer.R(-1903049027);
        ClaimScreens.column(composer, ClaimScreens.fill(), 8);
        ClaimScreens.title(composer, title);
        for (Object destination : destinations) {
            String name = String.valueOf(destination);
            // A row is marked when its String.valueOf text equals selected. A click hands onSelect
            // the original element, not its text.
            ClaimScreens.showFilteredItems(name, enabled, (Z3.a_2) () -> onSelect.g(destination), name.equals(selected), composer, 0);
        }
        // Confirm is active only when enabled is true and selected is non-null. For example,
        // enabled with no selection shows an inactive button.
        ClaimScreens.button(composer, -1903049028, onConfirm, enabled && selected != null, "Confirm");
        ClaimScreens.end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // All eight arguments are stored. content is kept here even though this body does not
            // draw it.
            scope.d = new ConfirmContentHost(destinations, title, enabled, selected, onConfirm, content, onSelect, changed);
        }
    }

    /** The entry and exit pickers of a route, with the button that confirms them. */
    public static void nodePicker(VpnLocation entry, VpnLocation exit, boolean enabled, Z3.a_2 onConfirm, Z3.c_2 onEntry, Z3.c_2 onExit, d0.p_2 modifier,
            R.p_2 composer, int changed) {
        composer.R(-86140963);
        // A null modifier gives the plain fill. Otherwise fill().d(modifier) is used.
        ClaimScreens.column(composer, modifier == null ? ClaimScreens.fill() : ClaimScreens.fill().d(modifier), 8);
        ClaimScreens.deviceHeader("ENTRY", entry, 0L, composer, 0);
        ClaimScreens.deviceHeader("EXIT", exit, 0L, composer, 0);
        // Both ends of the route must be chosen: a null entry or exit leaves Confirm inactive even
        // when enabled is true.
        ClaimScreens.button(composer, -86140964, onConfirm, enabled && entry != null && exit != null, "Confirm");
        ClaimScreens.end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfirmContentHost(entry, exit, enabled, onConfirm, onEntry, onExit, modifier, changed);
        }
    }
}
