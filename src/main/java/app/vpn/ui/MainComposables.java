/*
 * Builds the main screen from one VeilDvpnUiState and a set of callbacks. MainScreen picks a
 * section composable by state.section, and MainContent adds the notice row and the bar. Each
 * section creates its own local flags through ClaimScreens.state and composes its dialogs while
 * those flags are set. Nothing here writes to the VeilDvpnUiState: clicks either flip a local flag
 * or call a callback passed down from MainScreen. MainScreen, MainContent, TitledSection and
 * HeaderRow finish by storing a lambda with their arguments in the d field of the scope
 * composer.r() returns, when that scope is non-null.
 */
package app.vpn.ui;

import app.sentinel.ActiveSentinelSession;
import app.sentinel.NetworkEndpoints;
import app.sentinel.NftToken;
import app.vpn.VeilDvpnUiState;
import app.vpn2.BillingModel;
import app.vpn2.MeteringUnit;
import app.vpn2.MultiHopRoute;
import app.vpn2.NavSection;
import app.vpn2.RoutingMode;
import app.vpn2.VpnLocation;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The main screen: the section the bottom bar picks (Home, Locations, Account, Settings) above
 * the bar, with their dialogs. The layout helpers are ClaimScreens'.
 */
public final class MainComposables {
    private MainComposables() {
    }

    /** Read by the coroutine bodies before they clear their states; its value is not used. */
    public static final I.g0_2 sharedInstance = I.g0_2.a;

    public static void MainScreen(VeilDvpnUiState state, O.a2_2 snackbarState, Z3.c_2 onSelectSection, Z3.a_2 onToggleVpn, Z3.a_2 onRevealMnemonic,
            Z3.a_2 onRemoveWallet, Z3.c_2 onKillSwitch, Z3.c_2 onSelectLocation, Z3.c_2 onSelectBillingModel, Z3.c_2 onSelectRoutingMode,
            Z3.a_2 onResetApp, Z3.c_2 onSelectMultiHopNode, Z3.c_2 onCancelSession, Z3.c_2 onCancelRoute, Z3.c_2 onReconnectSession,
            Z3.a_2 onOpenPlans, Z3.a_2 onClosePlans, Z3.a_2 onClaimFreeDvpn, Z3.a_2 onRefresh, Z3.a_2 onRefreshNodes, Z3.a_2 onChooseWalletSetup,
            Z3.a_2 onRetryWallet, Z3.a_2 onConfirmPayment, Z3.c_2 onSaveEndpoints, Z3.c_2 onOpenLink, Z3.a_2 onDismissMessage, Z3.c_2 onSelectRoute,
            Z3.a_2 onStartMultiHop, R.p_2 composer, int changed, int changed1) {
        composer.R(1544306339);
        ClaimScreens.column(composer, androidx.compose.foundation.layout.c_2.b, 0);
        // One padding value is shared by whichever section is shown and by MainContent.
        y.K padding = new y.K(16, 16, 16, 8);
        // The section is composed inside this box. The first ClaimScreens.end below closes the box
        // before MainContent runs, so the notice row and the bar sit outside it.
        ClaimScreens.box(composer, ClaimScreens.weight());
        // HOME, LOCATIONS and WALLET have their own cases, and WALLET shows Account. Every other
        // section falls to default and shows Settings.
        switch (state.section) {
            case HOME:
                composer.Q(1544306340);
                ClaimScreens.screenLayout(state, padding, onToggleVpn, onOpenPlans, onRefresh, onKillSwitch, onSelectBillingModel, onSelectSection,
                        onDismissMessage, composer, 0);
                composer.p(false);
                break;
            case LOCATIONS:
                composer.Q(1544306341);
                Locations(state, padding, onSelectLocation, onSelectBillingModel, onSelectRoutingMode, onSelectMultiHopNode, onOpenPlans, onRefreshNodes,
                        onStartMultiHop, composer);
                composer.p(false);
                break;
            case WALLET:
                composer.Q(1544306342);
                Account(state, padding, onChooseWalletSetup, onOpenPlans, onClaimFreeDvpn, onRefresh, onRetryWallet, onCancelSession, onCancelRoute,
                        onReconnectSession, onSelectRoute, onOpenLink, composer);
                composer.p(false);
                break;
            default:
                composer.Q(1544306343);
                Settings(state, padding, onKillSwitch, onRevealMnemonic, onRemoveWallet, onResetApp, onSaveEndpoints, onOpenLink, composer);
                composer.p(false);
                break;
        }
        ClaimScreens.end(composer);
        MainContent(state, padding, onDismissMessage, onOpenPlans, onSelectSection, composer, 0);
        ClaimScreens.end(composer);
        R.n0_2 scope = composer.r();
        // When composer.r() returns a scope, a MainScreenLambda holding every argument, including
        // both changed values, is stored in its d field.
        if (scope != null) {
            scope.d = new MainScreenLambda(state, snackbarState, onSelectSection, onToggleVpn, onRevealMnemonic, onRemoveWallet, onKillSwitch, onSelectLocation,
                    onSelectBillingModel, onSelectRoutingMode, onResetApp, onSelectMultiHopNode, onCancelSession, onCancelRoute, onReconnectSession,
                    onOpenPlans, onClosePlans, onClaimFreeDvpn, onRefresh, onRefreshNodes, onChooseWalletSetup, onRetryWallet, onConfirmPayment,
                    onSaveEndpoints, onOpenLink, onDismissMessage, onSelectRoute, onStartMultiHop, changed, changed1);
        }
    }

    /** Below the section: the last notice (away from Home, which shows its own) and the bottom bar. */
    public static void MainContent(VeilDvpnUiState state, y.K padding, Z3.a_2 onDismissMessage, Z3.a_2 onOpenPlans, Z3.c_2 onSelectSection,
            R.p_2 composer, int changed) {
        composer.R(-1711237107);
        // The notice shows only when a message exists and the section is not HOME. For example,
        // with a pending message on Locations it appears in a row next to a dismiss button running
        // onDismissMessage.
        if (state.message != null && state.section != NavSection.HOME) {
            composer.Q(-1711237108);
            ClaimScreens.row(composer, ClaimScreens.padded(12), 8);
            O.u2_2.b(state.message, ClaimScreens.weight(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            O.t0_2.k(onDismissMessage, null, true, null, null, null, PaymentComposables.cachedLambda51, composer, 0, 0);
            ClaimScreens.end(composer);
            composer.p(false);
        }
        ClaimScreens.showCategoryIcon(state.section, onSelectSection, composer, 0);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitledSectionLambda(state, padding, onDismissMessage, onOpenPlans, onSelectSection, changed);
        }
    }

    /** A confirmation dialog: its title, text, the confirm button and Cancel. */
    public static void TitledSection(String title, String text, String confirmLabel, Z3.a_2 onConfirm, Z3.a_2 onCancel, R.p_2 composer, int changed) {
        // The body only shows the text. The buttons draw Cancel before the confirm button, both
        // always enabled. Neither button clears a flag itself, so callers that want the dialog
        // gone must do that in onConfirm and onCancel, as Settings does.
        composer.R(-620233431);
        ClaimScreens.dialog(composer, -620233432, title, (c, ch) -> {
            ClaimScreens.muted((R.p_2) c, text);
            return L3.n_2.a;
        }, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            ClaimScreens.textButton(cc, -620233433, onCancel, true, "Cancel");
            ClaimScreens.button(cc, -620233434, onConfirm, true, confirmLabel);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitledSectionLambda(title, text, confirmLabel, onConfirm, onCancel, changed);
        }
    }

    /** A labelled value with its icon. */
    public static void HeaderRow(String label, String value, Z3.a_2 content, R.p_2 composer, int changed) {
        composer.R(-40862181);
        // The content is drawn by calling a HeaderRowLambda's f directly with the same changed
        // value. The lambda stored in the scope is a second HeaderRowLambda built through the
        // other constructor.
        new HeaderRowLambda(content, label, value).f(composer, changed);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HeaderRowLambda(label, value, content, changed);
        }
    }

    // Locations

    /**
     * Locations: subscription or pay-as-you-go nodes, single or multi-hop, search, node-type and
     * protocol filters, countries and their cities, the nodes; the multi-hop route; the
     * pay-as-you-go purchase of the picked node.
     */
    static void Locations(VeilDvpnUiState state, y.K padding, Z3.c_2 onSelectLocation, Z3.c_2 onSelectBillingModel, Z3.c_2 onSelectRoutingMode,
            Z3.c_2 onSelectMultiHopNode, Z3.a_2 onOpenPlans, Z3.a_2 onRefreshNodes, Z3.a_2 onStartMultiHop, R.p_2 composer) {
        // Filtering and grouping rerun on every composition from the local states, so the list
        // follows the latest query and filters. Five local states drive it. query starts empty.
        // nodeType and protocol start at all, which filter treats as no restriction. country and
        // city start null, meaning the country rows are shown.
        R.Y_2 query = ClaimScreens.state(composer, "");
        R.Y_2 nodeType = ClaimScreens.state(composer, "all");
        R.Y_2 protocol = ClaimScreens.state(composer, "all");
        R.Y_2 country = ClaimScreens.state(composer, null);
        R.Y_2 city = ClaimScreens.state(composer, null);
        // The tutorial's step: 0 while a replay shows it, -1 once dismissed (the header's replay button writes 0).
        R.c0_2 tutorial = (R.c0_2) ClaimScreens.remember(composer, "tutorial", () -> R.d_2.H(-1));
        // The dismiss callback comes from ClaimScreens.LocalDismissTutorial through composer.k,
        // not from the parameters.
        Z3.a_2 onDismissTutorial = (Z3.a_2) composer.k(ClaimScreens.LocalDismissTutorial);
        boolean payAsYouGo = state.locationCatalog == BillingModel.PAY_AS_YOU_GO;
        boolean multiHop = state.routingMode == RoutingMode.MULTI_HOP;
        // The billing model picks the catalog: pay-as-you-go lists state.locations, otherwise
        // state.subscriptionLocations.
        List<VpnLocation> catalog = payAsYouGo ? state.locations : state.subscriptionLocations;
        List<VpnLocation> shown = filter(catalog, (String) query.getValue(), (String) nodeType.getValue(), (String) protocol.getValue());
        // A LinkedHashMap keeps countries in first-appearance order and each group in catalog
        // order. For example, filtered nodes DE-a, FR-b, DE-c become DE with a and c, then FR with
        // b. A group is created only when a node is added, so no group is ever empty.
        Map<String, List<VpnLocation>> countries = new LinkedHashMap<>();
        for (VpnLocation location : shown) {
            countries.computeIfAbsent(location.country, key -> new ArrayList<>()).add(location);
        }
        String selectedCountry = (String) country.getValue();
        String selectedCity = (String) city.getValue();
        // countryNodes is also null when the chosen country has no nodes left after a filter
        // change; the code below then uses an empty list.
        List<VpnLocation> countryNodes = selectedCountry == null ? null : countries.get(selectedCountry);
        // Entry and exit are looked up in either catalog, state.locations first; a null id gives
        // null.
        VpnLocation entry = find(state.locations, state.subscriptionLocations, state.multiHopEntryLocationId);
        VpnLocation exit = find(state.locations, state.subscriptionLocations, state.multiHopExitLocationId);
        // Items are added in a fixed order: header, tutorial card, plan prompt, search and
        // filters, multi-hop card, then countries or the chosen country's cities or nodes, then
        // the footer. Conditional items are simply left out.
        h.a_2.d(0, 0, composer, (Z3.c_2) scopeObj -> {
            z.f_2 scope = (z.f_2) scopeObj;
            // The header item repeats HeaderItemLambda's subtitle choice, then adds the tutorial
            // replay button, the two catalog tabs and the routing chips.
            item(scope, 2090377201, (c) -> {
                LocationComponents.SectionHeader("Locations", payAsYouGo ? healthy(state.locations) + " healthy nodes online"
                        : state.subscriptionLocations.isEmpty() ? "A plan unlocks managed locations" : state.subscriptionLocations.size() + " nodes in your plan", c, 0, 0);
                O.t0_2.f(new CounterAction(tutorial, 4), null, false, null, Z.f_2.b(-982159760, new TutorialReplayButton(payAsYouGo), c), c, 196608, 30);
                ClaimScreens.row(c, ClaimScreens.fill(), 8);
                // Each tab's click is a PlanSelectAction, 0 for subscription and 1 for
                // pay-as-you-go, kept through ClaimScreens.remember keyed on onSelectBillingModel.
                LocationComponents.NodeTypeTab("Subscription nodes", !payAsYouGo, ClaimScreens.weight(),
                        (Z3.a_2) ClaimScreens.remember(c, onSelectBillingModel, () -> ClaimScreens.fa(new PlanSelectAction(onSelectBillingModel, 0))), c, 6);
                LocationComponents.NodeTypeTab("Pay-as-you-go nodes", payAsYouGo, ClaimScreens.weight(),
                        (Z3.a_2) ClaimScreens.remember(c, onSelectBillingModel, () -> ClaimScreens.fa(new PlanSelectAction(onSelectBillingModel, 1))), c, 6);
                ClaimScreens.end(c);
                ClaimScreens.row(c, ClaimScreens.fill(), 8);
                // One chip is drawn per RoutingMode constant in declaration order. SINGLE_HOP is
                // labelled Single-hop and any other constant Multi-hop. A chip is marked when it
                // equals state.routingMode.
                for (RoutingMode mode : RoutingMode.values()) {
                    Object select = ClaimScreens.remember(c, mode, () -> (Z3.a_2) () -> onSelectRoutingMode.g(mode));
                    ClaimScreens.showFilteredItems(mode == RoutingMode.SINGLE_HOP ? "Single-hop" : "Multi-hop", true, (Function0) select, state.routingMode == mode, c, 0);
                }
                ClaimScreens.end(c);
            });
            // The card shows while state.showLocationsTutorial is set or the local step is 0. Got
            // it sets the step to -1 before calling onDismissTutorial, so the local request ends
            // even if the state still asks for the card.
            if (state.showLocationsTutorial || tutorial.g() == 0) {
                item(scope, 2090377202, (c) -> {
                    ClaimScreens.card(c, 2090377203, ClaimScreens.fill(), (cc, ch) -> {
                        R.p_2 ccc = (R.p_2) cc;
                        ClaimScreens.column(ccc, ClaimScreens.padded(14), 6);
                        ClaimScreens.title(ccc, payAsYouGo ? "Pay-as-you-go nodes" : "Subscription nodes");
                        ClaimScreens.muted(ccc, "A subscription provides access to the nodes included in your plan. Pay as you go uses P2P from your wallet to create a direct Sentinel session priced by GB or by hour.");
                        ClaimScreens.textButton(ccc, 2090377208, (Z3.a_2) () -> {
                            tutorial.h(-1);
                            return onDismissTutorial.a();
                        }, true, "Got it");
                        ClaimScreens.end(ccc);
                        return L3.n_2.a;
                    });
                });
            }
            // The plan prompt appears only in the subscription catalog when it holds no nodes. It
            // runs onOpenPlans through ListItemContentLambda kind 1.
            if (!payAsYouGo && state.subscriptionLocations.isEmpty()) {
                z.f_2.a(scope, new Z.a_2(2090377204, true, new ListItemContentLambda(onOpenPlans, 1)), 3);
            }
            item(scope, 2090377205, (c) -> {
                // Each input's change handler is a StateUpdater kind 6 over its own state, kept
                // under that state as key.
                ClaimScreens.SearchField((String) query.getValue(), (Z3.c_2) ClaimScreens.remember(c, query, () -> new StateUpdater(query, 6)), d0.m_2.a, c, 0);
                ClaimScreens.row(c, ClaimScreens.fill(), 8);
                // Both pickers show the matching option's title, or the raw key when no option
                // matches.
                ClaimScreens.showNodeDetails(optionTitle(ClaimScreens.nodeTypeOptions, (String) nodeType.getValue()),
                        (Z3.c_2) ClaimScreens.remember(c, nodeType, () -> new StateUpdater(nodeType, 6)), ClaimScreens.weight(), c, 0);
                ClaimScreens.protocolSection(protocolTitle((String) protocol.getValue()),
                        (Z3.c_2) ClaimScreens.remember(c, protocol, () -> new StateUpdater(protocol, 6)), ClaimScreens.weight(), c, 0);
                ClaimScreens.end(c);
            });
            if (multiHop) {
                item(scope, 2090377206, (c) -> {
                    // The route card is passed as busy while the route is submitting or a quote is
                    // loading. onSelectMultiHopNode is passed twice, once for each of its two
                    // callback parameters.
                    ClaimScreens.card(c, 2090377207, ClaimScreens.fill(), (cc, ch) -> new MultiHopRoute2(entry, entry != null, exit, exit != null,
                            state.multiHopSubmitting || state.multiHopQuoteLoading, onStartMultiHop, onSelectMultiHopNode, onSelectMultiHopNode).invoke(cc, ch));
                });
            }
            if (selectedCountry == null) {
                // Each country row shows the flag of its group's first node and the group's size.
                // Its click sets the country and clears city, so a country always opens at its top
                // level.
                for (Map.Entry<String, List<VpnLocation>> group : countries.entrySet()) {
                    item(scope, group.getKey().hashCode(), (c) -> ClaimScreens.GroupRow(ClaimScreens.flag(group.getValue().get(0).countryCode) + " " + group.getKey(),
                            ClaimScreens.formatNodeCount(group.getValue().size()),
                            (Z3.a_2) ClaimScreens.remember(c, group.getKey(), () -> (Z3.a_2) () -> {
                                country.setValue(group.getKey());
                                city.setValue(null);
                                return L3.n_2.a;
                            }), c, 0));
                }
            } else {
                item(scope, 2090377208, (c) -> {
                    ClaimScreens.row(c, ClaimScreens.fill(), 8);
                    // Back climbs one level per click: a chosen city is cleared first, and the
                    // country is cleared only when no city is set.
                    ClaimScreens.textButton(c, 2090377209, (Z3.a_2) () -> {
                        if (city.getValue() != null) {
                            city.setValue(null);
                        } else {
                            country.setValue(null);
                        }
                        return L3.n_2.a;
                    }, true, "Back");
                    // The title is the country alone, or city, a comma and country once a city is
                    // chosen.
                    ClaimScreens.title(c, selectedCity == null ? selectedCountry : selectedCity + ", " + selectedCountry);
                    ClaimScreens.end(c);
                });
                // The chosen country's filtered nodes are grouped by city, and a null or empty
                // city falls into a group named after the country. For example, Paris, blank,
                // Paris give Paris with two nodes and the country group with one.
                Map<String, List<VpnLocation>> cities = new LinkedHashMap<>();
                for (VpnLocation location : countryNodes == null ? new ArrayList<VpnLocation>() : countryNodes) {
                    cities.computeIfAbsent(location.city == null || location.city.isEmpty() ? selectedCountry : location.city, key -> new ArrayList<>()).add(location);
                }
                // City rows appear only when no city is chosen and there are at least two cities.
                // A country with one city goes straight to its nodes.
                if (selectedCity == null && cities.size() > 1) {
                    for (Map.Entry<String, List<VpnLocation>> group : cities.entrySet()) {
                        item(scope, group.getKey().hashCode(), (c) -> ClaimScreens.GroupRow(group.getKey(), ClaimScreens.formatNodeCount(group.getValue().size()),
                                (Z3.a_2) ClaimScreens.remember(c, group.getKey(), () -> (Z3.a_2) () -> {
                                    city.setValue(group.getKey());
                                    return L3.n_2.a;
                                }), c, 0));
                    }
                } else {
                    // With no city chosen, this is the whole country. A chosen city that vanished
                    // after a filter change gives an empty list rather than null.
                    List<VpnLocation> nodes = selectedCity == null ? (countryNodes == null ? new ArrayList<>() : countryNodes) : cities.getOrDefault(selectedCity, new ArrayList<>());
                    for (VpnLocation location : nodes) {
                        item(scope, location.id.hashCode(), (c) -> {
                            boolean enabled = ClaimScreens.enabledProtocols.contains(location.protocol);
                            // In multi-hop, a node counts as selected when it is either the entry
                            // or the exit. In single-hop, only state.selectedLocationId counts.
                            // Only multi-hop nodes get a label, with ENTRY taking precedence.
                            boolean selected = multiHop ? location.id.equals(state.multiHopEntryLocationId) || location.id.equals(state.multiHopExitLocationId)
                                    : location.id.equals(state.selectedLocationId);
                            String label = !multiHop ? null : location.id.equals(state.multiHopEntryLocationId) ? "ENTRY"
                                    : location.id.equals(state.multiHopExitLocationId) ? "EXIT" : null;
                            // The click is kept under the node and the routing mode together. It
                            // sends the node id to onSelectMultiHopNode in multi-hop, or to
                            // onSelectLocation otherwise.
                            Object onClick = ClaimScreens.remember(c, java.util.Arrays.asList(location, multiHop), () -> (Z3.a_2) () -> multiHop ? onSelectMultiHopNode.g(location.id) : onSelectLocation.g(location.id));
                            // The loading marker shows only in pay-as-you-go, on the node whose id
                            // equals state.payAsYouGoLoadingNodeId.
                            ClaimScreens.nodeDetailsCard(location, selected, enabled, payAsYouGo && location.id.equals(state.payAsYouGoLoadingNodeId), false, null, label,
                                    (Z3.a_2) onClick, c, 0);
                        });
                    }
                }
            }
            item(scope, 2090377210, (c) -> {
                ClaimScreens.row(c, ClaimScreens.fill(), 8);
                // The count covers every filtered node, not just the chosen country's. Refresh is
                // enabled only while state.busy is false.
                ClaimScreens.muted(c, ClaimScreens.formatNodeCount(shown.size()));
                O.t0_2.f(onRefreshNodes, null, !state.busy, null, Z.f_2.b(38354727, new RefreshButton(state, 1), c), c, 196608, 26);
                ClaimScreens.end(c);
            });
            return L3.n_2.a;
        }, null, androidx.compose.foundation.layout.a_2.f(ClaimScreens.fill(), padding), null, new y.g_2(10), null, null, false);
    }

    private interface Item {
        void draw(R.p_2 composer);
    }

    /**
     * Wraps a drawing body as a list item: the key and the body go into a Z.a_2 that z.f_2.a adds
     * to the scope.
     */
    private static void item(z.f_2 scope, int key, Item body) {
        z.f_2.a(scope, new Z.a_2(key, true, (Z3.f_2) (itemScope, c, ch) -> {
            body.draw((R.p_2) c);
            return L3.n_2.a;
        }), 3);
    }

    /**
     * Keeps the input order and drops a node when any active test fails. The query is trimmed and
     * lower-cased with Locale.ROOT, then searched in city, country, moniker and nodeAddress joined
     * by spaces. Because of the joining, a needle may span fields: berlin germany matches a node
     * in Berlin, Germany. A null or all-space query applies no text test, and an empty input gives
     * an empty list.
     */
    static List<VpnLocation> filter(List<VpnLocation> locations, String query, String nodeType, String protocol) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ArrayList<VpnLocation> shown = new ArrayList<>();
        for (VpnLocation location : locations) {
            if (!needle.isEmpty() && !(location.city + " " + location.country + " " + location.moniker + " " + location.nodeAddress).toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            // A chosen node type is compared with hostingType.name(). A node with no hosting type
            // is dropped whenever any type other than all is chosen.
            if (!"all".equals(nodeType) && (location.hostingType == null || !location.hostingType.name().equals(nodeType))) {
                continue;
            }
            // A chosen protocol is compared with protocol.name(); all disables this test.
            if (!"all".equals(protocol) && !location.protocol.name().equals(protocol)) {
                continue;
            }
            shown.add(location);
        }
        return shown;
    }

    /**
     * Counts the entries whose healthy flag is set; an empty list gives 0.
     */
    static int healthy(List<VpnLocation> locations) {
        int count = 0;
        for (VpnLocation location : locations) {
            if (location.healthy) {
                count++;
            }
        }
        return count;
    }

    /**
     * Searches first, then second, and returns the first node whose id equals id, so first wins on
     * a duplicate. A null id or no match gives null.
     */
    static VpnLocation find(List<VpnLocation> first, List<VpnLocation> second, String id) {
        if (id == null) {
            return null;
        }
        for (List<VpnLocation> list : java.util.Arrays.asList(first, second)) {
            for (VpnLocation location : list) {
                if (location.id.equals(id)) {
                    return location;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first matching option's title, or the key itself when none matches;
     * protocolTitle does the same over ClaimScreens.protocolFilterOptions.
     */
    private static String optionTitle(List<NodeTypeFilterOption> options, String key) {
        for (NodeTypeFilterOption option : options) {
            if (option.key.equals(key)) {
                return option.title;
            }
        }
        return key;
    }

    private static String protocolTitle(String key) {
        for (NodeProtocolFilterOption option : ClaimScreens.protocolFilterOptions) {
            if (option.key.equals(key)) {
                return option.title;
            }
        }
        return key;
    }

    // Account

    /**
     * Account: the wallet (or the prompt to make one), balances and copy buttons, deposits, the
     * Free DVPN claim, NFTs, the plan status; the sessions and multi-hop routes with their cancel
     * confirmations.
     */
    static void Account(VeilDvpnUiState state, y.K padding, Z3.a_2 onChooseWalletSetup, Z3.a_2 onOpenPlans, Z3.a_2 onClaimFreeDvpn, Z3.a_2 onRefresh,
            Z3.a_2 onRetryWallet, Z3.c_2 onCancelSession, Z3.c_2 onCancelRoute, Z3.c_2 onReconnectSession, Z3.c_2 onSelectRoute, Z3.c_2 onOpenLink,
            R.p_2 composer) {
        // Four local flags drive this section: the claim dialog, the session and the route
        // awaiting cancel confirmation, and the NFT sheet. The sheet and the dialogs are composed
        // after the column is closed.
        R.Y_2 claimDialog = ClaimScreens.state(composer, Boolean.FALSE);
        R.Y_2 sessionToCancel = ClaimScreens.state(composer, null);
        R.Y_2 routeToCancel = ClaimScreens.state(composer, null);
        R.Y_2 showNfts = ClaimScreens.state(composer, Boolean.FALSE);
        NftToken avatar = null;
        // The loop keeps the last NFT whose tokenId equals the selected one, so with duplicates
        // the later one wins. A null selection matches nothing and leaves avatar null.
        for (NftToken nft : state.bluefrensNfts) {
            if (nft.tokenId.equals(state.selectedNftAvatarTokenId)) {
                avatar = nft;
            }
        }
        NftToken shownAvatar = avatar;
        ClaimScreens.column(composer, androidx.compose.foundation.layout.a_2.f(ClaimScreens.fill(), padding), 12);
        // The restore card shows only when a wallet is stored but not loaded. It is built from the
        // restoring flag and the restore error.
        if (state.wallet == null && state.walletStored) {
            composer.Q(-1391560339);
            VpnComposables.showCard(new app.vpn.WalletUiState(state.walletRestoring, state.walletRestoreError), onRetryWallet, composer, 0);
            composer.p(false);
        }
        D0.n0_2 clipboard = (D0.n0_2) composer.k(D0.r0_2.d);
        // The deposit action is a WalletRouteContent kind 4 over the clipboard and the message
        // callback from ClaimScreens.LocalShowMessage. It is kept under the clipboard and handed
        // on as a method reference.
        Object onDeposit = ClaimScreens.remember(composer, clipboard, () -> {
            WalletRouteContent copy = new WalletRouteContent(4, clipboard, composer.k(ClaimScreens.LocalShowMessage));
            return (Z3.e_2) copy::invoke;
        });
        // The lazy column gets the state, the avatar and the NFT-sheet opener (BooleanStateSetter
        // kind 1). It also gets the deposit action, the claim-dialog flag and the refresh,
        // wallet-setup and plans callbacks.
        h.a_2.d(0, 0, composer, new LazyColumnContent(state, ClaimScreens.fa(onRefresh), ClaimScreens.fa(onChooseWalletSetup), shownAvatar,
                new BooleanStateSetter(showNfts, 1), (Z3.Function2) onDeposit, claimDialog, ClaimScreens.fa(onOpenPlans)), null, ClaimScreens.weight(), null,
                new y.g_2(12), null, null, false);
        // Subscription-based sessions are excluded; the section below appears when any remaining
        // session or any multi-hop route exists.
        ArrayList<ActiveSentinelSession> sessions = new ArrayList<>();
        for (ActiveSentinelSession session : state.activeSessions) {
            if (!session.subscriptionBased) {
                sessions.add(session);
            }
        }
        if (!sessions.isEmpty() || !state.multiHopRoutes.isEmpty()) {
            composer.Q(-1391560340);
            ClaimScreens.SectionHeader("MY SESSIONS", composer, 6);
            for (ActiveSentinelSession session : sessions) {
                VpnLocation location = null;
                // The node is matched by nodeAddress in state.locations only, with the last match
                // winning. With no match, the card gets null.
                for (VpnLocation candidate : state.locations) {
                    if (candidate.nodeAddress.equals(session.nodeAddress)) {
                        location = candidate;
                    }
                }
                Long canceling = state.cancelingSessionId;
                // A card is in its cancelling state when state.cancelingSessionId is set and
                // matches this session; the null test on the Long comes first. Reconnect is kept
                // under the id and cancel under cancel plus the id, so the two never share a key.
                // Cancel only records the id, which opens the dialog below.
                ClaimScreens.SessionCard(session, location, canceling != null && canceling == session.id,
                        (Z3.a_2) ClaimScreens.remember(composer, session.id, () -> (Z3.a_2) () -> onReconnectSession.g(session.id)),
                        (Z3.a_2) ClaimScreens.remember(composer, "cancel" + session.id, () -> (Z3.a_2) () -> {
                            sessionToCancel.setValue(session.id);
                            return L3.n_2.a;
                        }), composer, 0);
            }
            for (MultiHopRoute route : state.multiHopRoutes) {
                // The route's sessionKey is the one key used for selecting, for the cancel flag
                // and for matching state.cancelingMultiHopRouteId.
                String key = route.sessionKey();
                ClaimScreens.MultiHopCard(route, state.locations, key.equals(state.cancelingMultiHopRouteId),
                        (Z3.a_2) ClaimScreens.remember(composer, key, () -> (Z3.a_2) () -> onSelectRoute.g(key)),
                        (Z3.a_2) ClaimScreens.remember(composer, "cancel" + key, () -> (Z3.a_2) () -> {
                            routeToCancel.setValue(key);
                            return L3.n_2.a;
                        }), composer, 0);
            }
            composer.p(false);
        }
        ClaimScreens.end(composer);
        // The sheet's dismiss is BooleanStateSetter kind 0. Choosing an NFT sends its tokenId to
        // the callback from ClaimScreens.LocalSelectAvatar without touching showNfts.
        if ((Boolean) showNfts.getValue()) {
            composer.Q(-1391560347);
            Z3.c_2 onSelectAvatar = (Z3.c_2) composer.k(ClaimScreens.LocalSelectAvatar);
            ClaimScreens.showCard(new BooleanStateSetter(showNfts, 0), new Z.a_2(-1391560348, true, (Z3.f_2) (scope, c, ch) -> {
                h.a_2.d(0, 0, (R.p_2) c, new app.vpn.SessionAction(state.bluefrensNfts, state.selectedNftAvatarTokenId,
                        (Z3.c_2) nft -> onSelectAvatar.g(((NftToken) nft).tokenId), 1), null, ClaimScreens.fill(), null, new y.g_2(10), null, null, false);
                return L3.n_2.a;
            }), composer, 0);
            composer.p(false);
        }
        if ((Boolean) claimDialog.getValue()) {
            composer.Q(-1391560341);
            ClaimScreens.dialog(composer, -1391560342, "Claim Free DVPN?", new app.plans.PlansScreenContent(12), (c, ch) -> {
                R.p_2 cc = (R.p_2) c;
                O.t0_2.k(new BooleanStateSetter(claimDialog, 0), null, true, null, null, null, PaymentComposables.cachedLambda41, cc, 0, 0);
                // Confirm clears the flag before calling onClaimFreeDvpn.
                O.t0_2.b((Z3.a_2) () -> {
                    claimDialog.setValue(Boolean.FALSE);
                    return onClaimFreeDvpn.a();
                }, null, true, null, null, null, null, null, null, PaymentComposables.cachedLambda40, cc, 0, 0);
                return L3.n_2.a;
            });
            composer.p(false);
        }
        if (sessionToCancel.getValue() != null) {
            composer.Q(-1391560343);
            // The id is read once, after the non-null check, so the unboxing cannot fail and
            // confirm cancels exactly the session shown. Confirm clears the flag before calling
            // onCancelSession.
            long id = (Long) sessionToCancel.getValue();
            ClaimScreens.dialog(composer, -1391560344, "Cancel this session?", new FaqContentLambda(5), (c, ch) -> {
                R.p_2 cc = (R.p_2) c;
                O.t0_2.k(new BooleanStateSetter(sessionToCancel, 9), null, true, null, null, null, PaymentComposables.cachedLambda28, cc, 0, 0);
                O.t0_2.b((Z3.a_2) () -> {
                    sessionToCancel.setValue(null);
                    return onCancelSession.g(id);
                }, null, true, null, null, null, null, null, null, PaymentComposables.cachedLambda27, cc, 0, 0);
                return L3.n_2.a;
            });
            composer.p(false);
        }
        if (routeToCancel.getValue() != null) {
            composer.Q(-1391560345);
            // Same pattern for routes: the key is read once, and confirm clears routeToCancel
            // before passing the key to onCancelRoute.
            String key = (String) routeToCancel.getValue();
            ClaimScreens.dialog(composer, -1391560346, "Cancel this multi-hop route?", new app.plans.PlansScreenContent(5), (c, ch) -> {
                R.p_2 cc = (R.p_2) c;
                O.t0_2.k(new BooleanStateSetter(routeToCancel, 10), null, true, null, null, null, PaymentComposables.cachedLambda32, cc, 0, 0);
                O.t0_2.b((Z3.a_2) () -> {
                    routeToCancel.setValue(null);
                    return onCancelRoute.g(key);
                }, null, true, null, null, null, null, null, null, PaymentComposables.cachedLambda31, cc, 0, 0);
                return L3.n_2.a;
            });
            composer.p(false);
        }
    }

    // Settings

    /**
     * Settings: the kill switch, the RPC endpoints, support and privacy links, the recovery phrase
     * behind device authentication, removing the wallet and resetting the app (each confirmed,
     * then authenticated), and the Knowledge Center.
     */
    static void Settings(VeilDvpnUiState state, y.K padding, Z3.c_2 onKillSwitch, Z3.a_2 onRevealMnemonic, Z3.a_2 onRemoveWallet, Z3.a_2 onResetApp,
            Z3.c_2 onSaveEndpoints, Z3.c_2 onOpenLink, R.p_2 composer) {
        // Four local flags open the endpoints dialog, the two confirmations and the Knowledge
        // Center. Those dialogs are composed after the column closes, while the recovery phrase
        // card sits inside the column.
        R.Y_2 endpointsDialog = ClaimScreens.state(composer, Boolean.FALSE);
        R.Y_2 removeConfirm = ClaimScreens.state(composer, Boolean.FALSE);
        R.Y_2 resetConfirm = ClaimScreens.state(composer, Boolean.FALSE);
        R.Y_2 knowledge = ClaimScreens.state(composer, Boolean.FALSE);
        D0.e0_2 links = (D0.e0_2) composer.k(ClaimScreens.LocalUriHandler);
        ClaimScreens.column(composer, androidx.compose.foundation.layout.a_2.f(ClaimScreens.fill(), padding), 12);
        // The lazy column gets the kill-switch callback, the endpoints and confirmation flags, and
        // the URI handler for links. It also gets the show-message callback and the reveal
        // callback.
        h.a_2.d(0, 0, composer, new LazyColumnContent(state, ClaimScreens.fc(onKillSwitch), endpointsDialog, links, (Z3.c_2) composer.k(ClaimScreens.LocalShowMessage),
                ClaimScreens.fa(onRevealMnemonic), removeConfirm, resetConfirm), null, ClaimScreens.weight(), null, new y.g_2(10), null, null, false);
        ClaimScreens.actionCard(new BooleanStateSetter(knowledge, 1), composer, 0);
        if (state.revealedMnemonic != null) {
            composer.Q(1117553045);
            RecoveryPhrase(state.revealedMnemonic, composer);
            composer.p(false);
        }
        ClaimScreens.end(composer);
        if ((Boolean) endpointsDialog.getValue()) {
            composer.Q(1117553046);
            EndpointsDialog(state.networkEndpoints, endpointsDialog, onSaveEndpoints, composer);
            composer.p(false);
        }
        if ((Boolean) removeConfirm.getValue()) {
            composer.Q(1117553047);
            // Each confirmation clears its flag before calling its callback. Cancel is a
            // BooleanStateSetter kind 0 over the same flag.
            TitledSection("Remove wallet", "Delete the encrypted recovery phrase and cached tunnels", "Remove wallet", (Z3.a_2) () -> {
                removeConfirm.setValue(Boolean.FALSE);
                return onRemoveWallet.a();
            }, new BooleanStateSetter(removeConfirm, 0), composer, 0);
            composer.p(false);
        }
        if ((Boolean) resetConfirm.getValue()) {
            composer.Q(1117553048);
            TitledSection("Reset app", "Erase local data and return to the first screen", "Reset app", (Z3.a_2) () -> {
                resetConfirm.setValue(Boolean.FALSE);
                return onResetApp.a();
            }, new BooleanStateSetter(resetConfirm, 0), composer, 0);
            composer.p(false);
        }
        if ((Boolean) knowledge.getValue()) {
            composer.Q(1117553049);
            ClaimScreens.dialog(composer, 1117553050, "Knowledge Center", new FaqContentLambda(3), (c, ch) -> {
                ClaimScreens.textButton((R.p_2) c, 1117553051, new BooleanStateSetter(knowledge, 0), true, "Close");
                return L3.n_2.a;
            });
            composer.p(false);
        }
    }

    /** The revealed recovery phrase: the screen is secured meanwhile; copy it. */
    static void RecoveryPhrase(String phrase, R.p_2 composer) {
        // The Activity found by activityOf goes to WindowSecureEffect, keyed on the constant TRUE.
        // It is null when no Activity is in the context's wrapper chain.
        android.app.Activity activity = activityOf((android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        R.d_2.c(Boolean.TRUE, new WindowSecureEffect(activity, true), composer);
        R.Y_2 copied = ClaimScreens.state(composer, Boolean.FALSE);
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        ClaimScreens.card(composer, 1117553052, ClaimScreens.fill(), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            ClaimScreens.column(cc, ClaimScreens.padded(14), 8);
            ClaimScreens.title(cc, "Recovery phrase");
            ClaimScreens.text(cc, phrase);
            new FaqContentLambda(0).f(cc, 0);
            // The copy action is a DeferredAction kind 2 over the context, the phrase and the
            // copied flag, kept under the phrase. The button label reads the same copied flag
            // through SettingsItemsLambda.
            Object copy = ClaimScreens.remember(cc, phrase, () -> new DeferredAction(context, phrase, copied, 2));
            O.t0_2.h(copy, ClaimScreens.fill(), true, null, null, null, null, Z.f_2.b(1117553053, new SettingsItemsLambda(copied, 2), cc), cc, 0, 0);
            ClaimScreens.end(cc);
            return L3.n_2.a;
        });
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; a theme
     * wrapper around an Activity takes one step. A null context, or a chain ending at a
     * non-wrapper, gives null.
     */
    private static android.app.Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The RPC endpoints: Sentinel API, Sentinel RPC and Cosmos API; use the defaults or save. */
    static void EndpointsDialog(NetworkEndpoints endpoints, R.Y_2 open, Z3.c_2 onSave, R.p_2 composer) {
        // The three field states start from the endpoints' current values.
        R.Y_2 api = ClaimScreens.state(composer, endpoints.sentinelApi);
        R.Y_2 rpc = ClaimScreens.state(composer, endpoints.sentinelRpc);
        R.Y_2 cosmos = ClaimScreens.state(composer, endpoints.cosmosApi);
        ClaimScreens.dialog(composer, 1117553054, "RPC endpoints", (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            field(cc, 20, api);
            field(cc, 21, rpc);
            field(cc, 22, cosmos);
            return L3.n_2.a;
        }, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            // The defaults button closes the dialog first, then saves NetworkEndpoints.DEFAULT,
            // discarding any edits. The next button is a BooleanStateSetter kind 0 over open.
            O.t0_2.k((Z3.a_2) () -> {
                open.setValue(Boolean.FALSE);
                return onSave.g(NetworkEndpoints.DEFAULT);
            }, null, true, null, null, null, PaymentComposables.cachedLambda66, cc, 0, 0);
            O.t0_2.k(new BooleanStateSetter(open, 0), null, true, null, null, null, PaymentComposables.cachedLambda61, cc, 0, 0);
            // Save trims surrounding whitespace from all three values. It passes the new
            // NetworkEndpoints to a MultiStepAction kind 5 holding onSave and the open flag, and,
            // unlike the defaults button, does not clear open itself.
            O.t0_2.b((Z3.a_2) () -> new app.fenbevik.MultiStepAction(5, onSave, open).g(new NetworkEndpoints(((String) api.getValue()).trim(),
                    ((String) rpc.getValue()).trim(), ((String) cosmos.getValue()).trim())), null, true, null, null, null, null, null, null,
                    PaymentComposables.cachedLambda60, cc, 0, 0);
            return L3.n_2.a;
        });
    }

    /**
     * Binds one text field to value through a StateUpdater kept under that state. Its label is
     * PlansScreenContent for labelKind, keyed 1117553060 plus labelKind, so the fields given 20,
     * 21 and 22 get keys 1117553080 to 1117553082.
     */
    private static void field(R.p_2 composer, int labelKind, R.Y_2 value) {
        O.t1_2.a((String) value.getValue(), ClaimScreens.remember(composer, value, () -> new StateUpdater(value, 6)), ClaimScreens.fill(), true, false, null,
                Z.f_2.b(1117553060 + labelKind, new app.plans.PlansScreenContent(labelKind), composer), null, null, null, null, false, 3, 1, D.e_2.a(8), null,
                composer, 0, 0, 0);
    }
}
