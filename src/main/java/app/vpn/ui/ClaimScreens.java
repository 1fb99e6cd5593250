/*
 * Holds the app's whole UI layer. RenderScreen reads the view model's state and chooses
 * onboarding, wallet setup or the main screen, and every other method is a piece those screens
 * call. The pieces share the layout helpers column, row, box and layout, which each open a node
 * that end must close, so each method pairs every open with an end in reverse order. Callbacks
 * cross between Kotlin function types and the Z3 types through Callback, and shared values reach
 * nested pieces through the five locals that RenderScreen provides.
 */
package app.vpn.ui;

import android.net.TrafficStats;
import android.os.Process;

import app.sentinel.ActiveSentinelSession;
import app.sentinel.NftToken;
import app.sentinel.NodeQuote;
import app.sentinel.SentinelPlanDetails;
import app.vpn.ConnectionPhase;
import app.vpn.MultiHopQuote;
import app.vpn.VeilDvpnUiState;
import app.vpn.VpnViewModel;
import app.vpn.WalletSetupMode;
import app.vpn2.BillingModel;
import app.vpn2.IpCategory;
import app.vpn2.MeteringUnit;
import app.vpn2.MultiHopRoute;
import app.vpn2.NavSection;
import app.vpn2.RoutingMode;
import app.vpn2.VpnConnectionState;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import model.DepositRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The screens' root (RenderScreen) and the composables the screen pieces call. Each takes the
 * composer and the changed flags; the stand-in composer runs every body, so the flags are only
 * handed on. Layout nodes are opened with the steps every piece repeats (measure policy, locals,
 * key hash, modifier) and closed with p(true).
 */
public final class ClaimScreens {
    private ClaimScreens() {
    }

    /** LocalUriHandler: opens links; RenderScreen provides the activity's opener. */
    public static final R.N0_2 LocalUriHandler = new R.N0_2("LocalUriHandler", null);

    /** LocalShowMessage: shows a message (the view model's showMessage); RenderScreen provides it. */
    public static final R.N0_2 LocalShowMessage = new R.N0_2("LocalShowMessage", null);

    /** LocalDismissTutorial: marks the locations tutorial seen (ActionTask 5); RenderScreen provides it. */
    public static final R.N0_2 LocalDismissTutorial = new R.N0_2("LocalDismissTutorial", null);
    /** LocalSelectAvatar: makes an NFT (its token id) the wallet's avatar; RenderScreen provides it. */
    public static final R.N0_2 LocalSelectAvatar = new R.N0_2("LocalSelectAvatar", null);

    /** LocalP2pBalance: the wallet's P2P balance in micro units (null before it loads); RenderScreen provides it. */
    public static final R.N0_2 LocalP2pBalance = new R.N0_2("LocalP2pBalance", null);

    /** Read by the coroutine bodies before they clear their states; its value is not used. */
    public static final I.g0_2 defaults = I.g0_2.a;

    /** The protocols this build can connect; other nodes are listed but not selectable. */
    public static final Set<VpnProtocol> enabledProtocols = Collections.unmodifiableSet(EnumSet.of(VpnProtocol.WIREGUARD,
            VpnProtocol.V2RAY, VpnProtocol.XRAY, VpnProtocol.AMNEZIA_WG, VpnProtocol.HYSTERIA2));

    /** Recovery phrases have 12 or 24 words. */
    public static final Set<Integer> allowedItemCounts = Collections.unmodifiableSet(new java.util.HashSet<>(Arrays.asList(12, 24)));

    /** Plan expiry dates, as the view model writes them ("MMM d, yyyy", English month). */
    public static final DateTimeFormatter expiryDateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);

    /** The node-type filter: all, or one hosting type (its key is the IpCategory name). */
    public static final List<NodeTypeFilterOption> nodeTypeOptions = nodeTypes();

    /** The protocol filter: all, or one connectable protocol (its key is the protocol name). */
    public static final List<NodeProtocolFilterOption> protocolFilterOptions = protocolFilters();

    /**
     * The first option is always "all". Then comes one option per IpCategory in declaration order,
     * keyed by the enum name, so a key other than "all" also works with IpCategory.valueOf.
     */
    private static List<NodeTypeFilterOption> nodeTypes() {
        ArrayList<NodeTypeFilterOption> options = new ArrayList<>();
        options.add(new NodeTypeFilterOption("all", "All", "Every hosting type"));
        for (IpCategory category : IpCategory.values()) {
            options.add(new NodeTypeFilterOption(category.name(), category.label, category.label + " nodes"));
        }
        return Collections.unmodifiableList(options);
    }

    private static List<NodeProtocolFilterOption> protocolFilters() {
        ArrayList<NodeProtocolFilterOption> options = new ArrayList<>();
        // Besides its key, the "all" option differs from the real ones by carrying a null
        // protocol.
        options.add(new NodeProtocolFilterOption("all", "All", "Every protocol", null));
        for (VpnProtocol protocol : enabledProtocols) {
            options.add(new NodeProtocolFilterOption(protocol.name(), protocol.label, protocol.label + " nodes", protocol));
        }
        return Collections.unmodifiableList(options);
    }

    // Small readers and formatters

    public static boolean readBoolean(runtime.MutableState state) {
        // Unboxes directly, so a state holding null throws NullPointerException rather than
        // reading as false; unwrapBoolean below behaves the same way.
        return (Boolean) state.getValue();
    }

    public static boolean unwrapBoolean(runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /** Counts words of a pasted or typed phrase and hands on the phrase, its words joined by single spaces. */
    public static void updateWordCount(runtime.MutableState mnemonicState, Function1 onPhrase, String phrase) {
        // The state keeps the raw text, so the field shows exactly what was typed, while onPhrase
        // gets the cleaned form. For "  alpha   beta " the state holds that string and onPhrase
        // gets "alpha beta". No count is taken here.
        String normalized = phrase.trim().replaceAll("\\s+", " ");
        mnemonicState.setValue(phrase);
        onPhrase.invoke(normalized);
    }

    /** Micro units (6 decimals) as a token amount, up to six decimals without trailing zeros. */
    public static String formatMillions(BigInteger micro) {
        // A null amount reads as "0" without further work.
        if (micro == null) {
            return "0";
        }
        // A negative amount clamps to zero before the point moves six places and trailing zeros
        // are dropped. Example: 1500000 becomes 1.500000 and then 1.5.
        BigDecimal value = new BigDecimal(micro.max(BigInteger.ZERO)).movePointLeft(6).setScale(6, RoundingMode.DOWN).stripTrailingZeros();
        // A round amount such as 10000000 strips to 1E+1, which has scale -1; setting the scale
        // back to 0 prints it as 10.
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }

    /** Bytes per second of one direction while the tunnel is up, else a dash. */
    public static String formatSpeed(boolean connected, boolean active, long bytesPerSecond) {
        // Either flag being false gives the dash, whatever the rate.
        if (!connected || !active) {
            return "\u2014";
        }
        // Example: 1500 bytes per second reads "1.5 KB/s".
        return formatBytes(bytesPerSecond) + "/s";
    }

    static String formatBytes(long bytes) {
        // Below 1000 the raw count is shown, and a negative count prints as "0 B".
        if (bytes < 1000L) {
            return Math.max(bytes, 0L) + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // The units step by 1000, not 1024, and stop at TB. 1536 gives 1.5 KB and 2500000 gives
        // 2.5 MB, while larger values keep growing in TB. Counts under 1000 returned above, so
        // this loop always runs at least once and unit is never left at -1.
        while (value >= 1000.0 && unit < units.length - 1) {
            value /= 1000.0;
            unit++;
        }
        // Locale.US keeps a dot as the decimal mark on every device.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    public static String formatNodeCount(int count) {
        // Only exactly 1 is singular; 0 reads "0 nodes".
        return count == 1 ? "1 node" : count + " nodes";
    }

    public static String countLabel(int count) {
        return formatNodeCount(count);
    }

    public static String locationLabel(VpnLocation location) {
        // A blank or null city leaves just the country, and a blank or null moniker leaves just
        // the place. Example: moniker M, city Paris and country France give "M · Paris, France".
        String place = location.city == null || location.city.trim().isEmpty() ? location.country : location.city + ", " + location.country;
        return location.moniker == null || location.moniker.trim().isEmpty() ? place : location.moniker + " \u00b7 " + place;
    }

    /** "Session #id" with the data or time it has used out of its allowance. */
    public static String formatSession(ActiveSentinelSession session) {
        StringBuilder text = new StringBuilder("Session #").append(session.id);
        // The data allowance takes precedence. Time is shown only when maxBytes is 0 or less and a
        // duration limit exists; with neither, only the id is shown. Minutes are truncated, so 150
        // s used of a 3600 s limit reads "2 of 60 min".
        if (session.maxBytes > 0L) {
            text.append(" \u00b7 ").append(formatBytes(session.downloadBytes + session.uploadBytes)).append(" of ").append(formatBytes(session.maxBytes));
        } else if (session.maxDurationSeconds > 0L) {
            text.append(" \u00b7 ").append(session.durationSeconds / 60L).append(" of ").append(session.maxDurationSeconds / 60L).append(" min");
        }
        return text.toString();
    }

    /** The first endpoint, and how many more there are. */
    public static String describeEndpoints(Object endpoints) {
        // Takes Object because it accepts either a list or any other value. A list of three reads
        // "first +2", and a list of one shows just its element.
        if (endpoints instanceof List && !((List) endpoints).isEmpty()) {
            List list = (List) endpoints;
            return list.size() == 1 ? String.valueOf(list.get(0)) : list.get(0) + " +" + (list.size() - 1);
        }
        // A null value or blank text gives "Default endpoints"; any other value is shown by its
        // string form.
        return endpoints == null || String.valueOf(endpoints).trim().isEmpty() ? "Default endpoints" : String.valueOf(endpoints);
    }

    // Layout helpers: the node steps each piece repeats

    static void layout(R.p_2 composer, Object policy, d0.p_2 modifier) {
        // Every layout node goes through the same steps in the same order. First it reads the key
        // hash and the locals and materialises the modifier. Then it takes one of two branches on
        // composer.O, and then it sets the policy, locals, key hash and modifier. The node is left
        // open, and the caller adds children and then closes it with end.
        int keyHash = composer.P;
        R.i0_2 locals = composer.m();
        d0.p_2 materialized = d0.a_2.c(composer, modifier);
        composer.T();
        if (composer.O) {
            composer.l(C0.i_2.b);
        } else {
            composer.c0();
        }
        R.d_2.P(composer, C0.i_2.e, policy);
        R.d_2.P(composer, C0.i_2.d, locals);
        // The key hash is written only when composer.O holds or the value composer.G() returns no
        // longer equals keyHash.
        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
            b1.a_2.p(keyHash, composer, keyHash, C0.i_2.f);
        }
        R.d_2.P(composer, C0.i_2.c, materialized);
    }

    static void column(R.p_2 composer, d0.p_2 modifier, float spacing) {
        // A positive spacing puts that gap between children. Zero or a negative spacing falls back
        // to y.j.c, so column(c, m, 0) adds no gap.
        layout(composer, y.r_2.a(spacing > 0 ? new y.g_2(spacing) : y.j.c, d0.b_2.w, composer, 0), modifier);
    }

    static void centeredColumn(R.p_2 composer, d0.p_2 modifier, float spacing) {
        layout(composer, y.r_2.a(spacing > 0 ? new y.g_2(spacing) : y.j.c, d0.b_2.x, composer, 0), modifier);
    }

    static void row(R.p_2 composer, d0.p_2 modifier, float spacing) {
        // Rows follow the same spacing rule, with y.j.a as the fallback; showCategoryIcon passes 0
        // to get it.
        layout(composer, y.O_2.a(spacing > 0 ? new y.g_2(spacing) : y.j.a, d0.b_2.u, composer, 0), modifier);
    }

    static void box(R.p_2 composer, d0.p_2 modifier) {
        layout(composer, y.o_2.e(d0.b_2.k, false), modifier);
    }

    static void end(R.p_2 composer) {
        // end is the one close for every layout helper above, and dialog and iconRow nest two of
        // them and call end twice.
        composer.p(true);
    }

    static d0.p_2 fill() {
        // Each call builds a new modifier from d0.m_2.a. Helpers that take an optional modifier,
        // such as nodeDetailsCard, dropdown and textEntry, use fill when the caller passes null.
        return androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f);
    }

    static d0.p_2 padded(float padding) {
        return androidx.compose.foundation.layout.a_2.g(fill(), padding);
    }

    static d0.p_2 weight() {
        return y.Q_2.a(y.Q_2.a, d0.m_2.a);
    }

    static d0.p_2 clickable(d0.p_2 modifier, boolean enabled, Object onClick) {
        return androidx.compose.foundation.a_2.e(modifier, enabled, null, null, onClick, 0);
    }

    static void spacer(R.p_2 composer, float height) {
        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(d0.m_2.a, height));
    }

    static void text(R.p_2 composer, String text) {
        O.u2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static void text(R.p_2 composer, String text, long color, int size, Q0.k_2 weight) {
        // A size of 0 or less passes 0L as the size, the same value the plain overload always
        // passes, so size 0 means the same size as plain text.
        O.u2_2.b(text, null, color, size > 0 ? a.a_2.T(size) : 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
    }

    static void title(R.p_2 composer, String text) {
        // Titles are size 16 with weight Q0.k_2.o and colour 0L, the same colour value the plain
        // overload passes.
        text(composer, text, 0L, 16, Q0.k_2.o);
    }

    static void muted(R.p_2 composer, String text) {
        // Every muted line shares one style: size 13, no weight, and a theme colour at 0.7 alpha.
        text(composer, text, k0.u_2.b(0.7f, O.t0_2.m(composer).o), 13, null);
    }

    static void icon(R.p_2 composer, Object icon, String description, long tint) {
        O.l0_2.a(icon, description, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 22), tint, composer, 48, 0);
    }

    static void progress(R.p_2 composer, float size) {
        O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, size));
    }

    /** A remembered state, made once from initial. */
    static R.Y_2 state(R.p_2 composer, Object initial) {
        // The value is made once. initial is used only the first time, so later calls with a
        // different initial return the stored state unchanged. For example, state(c,
        // System.currentTimeMillis()) keeps the first time it saw, not the current one.
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            remembered = R.d_2.I(initial, R.S_2.p);
            composer.Z(remembered);
        }
        return (R.Y_2) remembered;
    }

    /** A remembered value, made again when key changes. */
    static Object remember(R.p_2 composer, Object key, java.util.function.Supplier<Object> factory) {
        // The key check runs on every call, before the stored value is read. The factory runs only
        // when changed is true or nothing is stored yet. For example, dropdown's toggle is built
        // again only when its expanded state object changes.
        boolean changed = composer.f(key);
        Object remembered = composer.G();
        if (changed || remembered == R.l_2.a) {
            remembered = factory.get();
            composer.Z(remembered);
        }
        return remembered;
    }

    /** The text content of a button. */
    static Z.a_2 label(R.p_2 composer, int key, String label) {
        // Callers derive key from a constant or from a hashCode, as titledLinks does with
        // link.url.hashCode(), so buttons within one piece get different keys.
        return Z.f_2.b(key, (Z3.f_2) (scope, c, changed) -> {
            text((R.p_2) c, label);
            return L3.n_2.a;
        }, composer);
    }

    /** A text field's label or placeholder (a composable of no receiver). */
    static Z.a_2 fieldLabel(R.p_2 composer, int key, String label) {
        return Z.f_2.b(key, (Z3.e_2) (c, changed) -> {
            text((R.p_2) c, label);
            return L3.n_2.a;
        }, composer);
    }

    static void button(R.p_2 composer, int key, Object onClick, boolean enabled, String label) {
        // button, outlinedButton and textButton differ only in which O.t0_2 method draws them.
        // Each passes enabled through and builds its content with label under the given key.
        O.t0_2.b(onClick, null, enabled, null, null, null, null, null, null, label(composer, key, label), composer, 0, 0);
    }

    static void outlinedButton(R.p_2 composer, int key, Object onClick, boolean enabled, String label) {
        O.t0_2.h(onClick, null, enabled, null, null, null, null, label(composer, key, label), composer, 0, 0);
    }

    static void textButton(R.p_2 composer, int key, Object onClick, boolean enabled, String label) {
        O.t0_2.k(onClick, null, enabled, null, null, null, label(composer, key, label), composer, 0, 0);
    }

    /** A rounded surface around content (a Z3.e_2 of composer and flags). */
    static void card(R.p_2 composer, int key, d0.p_2 modifier, Z3.e_2 content) {
        // Every card has corners of 12 and takes the theme colour p. The content is wrapped under
        // key, so callers give each card its own constant or hashCode.
        O.m2_2.a(modifier, D.e_2.a(12), O.t0_2.m(composer).p, 0L, 0.0f, 0.0f, null, Z.f_2.b(key, content, composer), composer, 0, 0);
    }

    /** A dialog: title, body, then its buttons in a row. The stand-in shows it in place. */
    static void dialog(R.p_2 composer, int key, String title, Z3.e_2 body, Z3.e_2 buttons) {
        // Opens a keyed group and a node named Dialog, then a padded column with an optional title
        // and body above a row of buttons. The closes run in reverse: row, column, node, then
        // group. A null title or body is skipped, but buttons is always called, so it must not be
        // null.
        composer.Q(key);
        androidx.compose.ui.node.LayoutNode node = composer.startNode(key, new androidx.compose.ui.node.LayoutNode("Dialog"));
        column(composer, padded(20), 12);
        if (title != null) {
            title(composer, title);
        }
        if (body != null) {
            body.f(composer, 0);
        }
        row(composer, fill(), 8);
        buttons.f(composer, 0);
        end(composer);
        end(composer);
        composer.endNode(node);
        composer.p(false);
    }

    // Rows and cards the screen pieces call

    /** A card row: icon, title and subtitle; the whole row clicks. */
    private static void iconRow(R.p_2 composer, Object icon, String title, String subtitle, long tint, boolean enabled, Object onClick) {
        // Without onClick the row is only padded. With one, it is clickable across the full width
        // and padded inside, and enabled only matters in that case.
        row(composer, onClick == null ? padded(14) : androidx.compose.foundation.layout.a_2.g(clickable(fill(), enabled, onClick), 14), 12);
        // The title doubles as the icon's description.
        icon(composer, icon, title, tint);
        column(composer, weight(), 2);
        title(composer, title);
        if (subtitle != null) {
            muted(composer, subtitle);
        }
        end(composer);
        end(composer);
    }

    public static void ActionCard(Object icon, long accent, String title, String subtitle, boolean enabled, Function0 onClick,
            runtime.Composer composerObj, int changed) {
        // The runtime.Composer is cast to R.p_2, so any other implementation throws
        // ClassCastException here. The other pieces that take composerObj cast it the same way.
        R.p_2 composer = (R.p_2) composerObj;
        composer.R(-1370042651);
        card(composer, -1370042652, fill(), (c, ch) -> {
            iconRow((R.p_2) c, icon, title, subtitle, accent, enabled, onClick);
            return L3.n_2.a;
        });
        composer.r();
    }

    /**
     * LinkRow, settingsActionRow and SettingsRow draw the same uncarded row and differ only in the
     * constant given to R.
     */
    public static void LinkRow(q0.f_2 icon, String title, String subtitle, long tint, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(1139521547);
        iconRow(composer, icon, title, subtitle, tint, true, onClick);
        composer.r();
    }

    public static void settingsActionRow(q0.f_2 icon, String title, String subtitle, long tint, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-1683090227);
        iconRow(composer, icon, title, subtitle, tint, true, onClick);
        composer.r();
    }

    public static void SettingsRow(q0.f_2 icon, String title, String subtitle, long tint, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-52730386);
        iconRow(composer, icon, title, subtitle, tint, true, onClick);
        composer.r();
    }

    public static void drawCard(q0.f_2 icon, String title, String subtitle, long tint, Z3.a_2 onClick, R.p_2 composer, int changed) {
        // Like ActionCard, but takes the Z3 callback type, and its card key is the constant next
        // to the one given to R.
        composer.R(1951826771);
        card(composer, 1951826772, fill(), (c, ch) -> {
            iconRow((R.p_2) c, icon, title, subtitle, tint, true, onClick);
            return L3.n_2.a;
        });
        composer.r();
    }

    public static void showLabeledRow(q0.f_2 icon, String title, String subtitle, long color, R.p_2 composer, int changed) {
        composer.R(-1002937713);
        // onClick is null, so this row is only padded and never clickable, and the true passed for
        // enabled has no effect.
        iconRow(composer, icon, title, subtitle, color, true, null);
        // When r returns a scope, its d gets a RecoveryPhraseContent built from the same values
        // and changed. Most keyed pieces below end with this pattern, each using its own holder
        // class.
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecoveryPhraseContent(icon, title, subtitle, color, changed);
        }
    }

    /** A row of an icon with its label and description; leading is an extra action beside it. */
    public static void iconLabelRow(q0.f_2 icon, long tint, String label, String description, boolean enabled, Z3.a_2 leading,
            R.p_2 composer, int changed) {
        composer.R(-440167297);
        // leading becomes the click of the whole row; no separate control is drawn for it. With
        // leading null, enabled has no effect.
        iconRow(composer, icon, label, description, tint, enabled, leading);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconLabelContent(icon, tint, label, description, enabled, leading, changed);
        }
    }

    /** A filter chip: icon, label and description; clicking it toggles the filter. */
    public static void showChipItem(q0.f_2 icon, long color, String label, String description, boolean visible, Z3.a_2 onClick,
            R.p_2 composer, int changed) {
        composer.R(-1436474911);
        // When visible is false nothing is drawn, yet R and r still run and the scope still
        // records every argument.
        if (visible) {
            iconRow(composer, icon, label, description, color, true, onClick);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleSectionLambda(icon, color, label, description, visible, onClick, changed);
        }
    }

    public static void sectionTitle(q0.f_2 icon, String title, R.p_2 composer, int changed) {
        // Unlike the icon overload of SectionHeader, this opens no group through R; its label uses
        // the title style rather than plain text.
        row(composer, fill(), 8);
        icon(composer, icon, null, 0L);
        title(composer, title);
        end(composer);
    }

    public static void speedRow(q0.f_2 icon, String label, String value, long color, R.p_2 composer, int changed) {
        row(composer, fill(), 8);
        icon(composer, icon, label, color);
        // The label gets weight() and the value follows in the given colour with weight Q0.k_2.o.
        O.u2_2.b(label, weight(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        text(composer, value, color, 0, Q0.k_2.o);
        end(composer);
    }

    /** A label with its value at the end; the total line is bold. */
    public static void showLabeledValue(String label, String value, boolean emphasized, R.p_2 composer, int changed, int defaults) {
        row(composer, fill(), 8);
        // emphasized applies Q0.k_2.o to both the label and the value, and neither gets it
        // otherwise.
        O.u2_2.b(label, weight(), 0L, 0L, emphasized ? Q0.k_2.o : null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        text(composer, value, 0L, 0, emphasized ? Q0.k_2.o : null);
        end(composer);
    }

    public static void DetailRow(String label, String value, boolean emphasized, R.p_2 composer, int changed, int defaults) {
        composer.R(-1290211130);
        showLabeledValue(label, value, emphasized, composer, changed, defaults);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentRenderer(label, value, emphasized, changed, defaults);
        }
    }

    public static void LabeledRow(String label, String value, R.p_2 composer, int changed, int defaults) {
        // LabeledRow is DetailRow with emphasized set to false. Its holder takes the arguments in
        // a different order, with changed and defaults first.
        composer.R(1719290461);
        showLabeledValue(label, value, false, composer, changed, defaults);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRowWrapper(changed, defaults, label, value);
        }
    }

    /** A notice card: a title and its message in the given colour. */
    public static void showLabelCard(String title, String message, long color, R.p_2 composer, int changed) {
        card(composer, 1468235906, fill(), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(12), 4);
            // Only the title takes color; the message uses the shared muted style.
            text(cc, title, color, 14, Q0.k_2.o);
            muted(cc, message);
            end(cc);
            return L3.n_2.a;
        });
    }

    public static void WarningCard(String title, String message, long color, R.p_2 composer, int changed) {
        showLabelCard(title, message, color, composer, changed);
    }

    public static void SectionHeader(q0.f_2 icon, String label, R.p_2 composer, int changed) {
        composer.R(-1988706090);
        row(composer, fill(), 8);
        icon(composer, icon, null, 0L);
        text(composer, label);
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentWrapper(icon, label, changed);
        }
    }

    /**
     * This overload opens no group and no row: it is a single text of size 11 with weight
     * Q0.k_2.o, unlike the icon overload above.
     */
    public static void SectionHeader(String label, R.p_2 composer, int changed) {
        text(composer, label, 0L, 11, Q0.k_2.o);
    }

    public static void sectionHeader(String title, String subtitle, runtime.Composer composerObj, int changed, int defaults) {
        R.p_2 composer = (R.p_2) composerObj;
        column(composer, weight(), 2);
        text(composer, title, 0L, 22, Q0.k_2.o);
        muted(composer, subtitle);
        end(composer);
    }

    public static void StatusLabel(String text, runtime.Composer composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        text(composer, text, 0L, 12, Q0.k_2.o);
    }

    public static void DetailLabel(String text, runtime.Composer composerObj, int changed) {
        muted((R.p_2) composerObj, text);
    }

    /** A section of two option lists: its heading chips and its items, each a row builder. */
    public static void SettingsSection(boolean expanded, int count, Z3.c_2 header, Z3.c_2 items, R.p_2 composer, int changed) {
        // header runs once, with the composer as its argument. Each item gets only its Integer
        // index, inside its own group keyed 1062262347 + i. With expanded false or a count of 0,
        // only the header shows.
        composer.R(1062262346);
        column(composer, fill(), 8);
        header.g(composer);
        if (expanded) {
            for (int i = 0; i < count; i++) {
                composer.Q(1062262347 + i);
                items.g(Integer.valueOf(i));
                composer.p(false);
            }
        }
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentRenderer(expanded, count, header, items, changed);
        }
    }

    public static void dividerLine(int changed, R.p_2 composer) {
        O.t0_2.e(fill(), 1.0f, 0L, composer, 0);
    }

    public static void showLoadingIndicator(int changed, R.p_2 composer) {
        box(composer, padded(24));
        progress(composer, 28);
        end(composer);
    }

    public static void drawLogoHeader(int changed, R.p_2 composer) {
        // Only forwards to BrandHeader.
        BrandHeader(changed, composer);
    }

    public static void BrandHeader(int changed, runtime.Composer composerObj) {
        R.p_2 composer = (R.p_2) composerObj;
        row(composer, fill(), 10);
        // The icon uses the theme colour a, the same accent the account and route cards use for
        // the first account and the entry hop.
        icon(composer, androidx.compose.material.icons.Icons.get("Rounded.Shield"), "VeilDVPN", O.t0_2.m(composer).a);
        text(composer, "VeilDVPN", 0L, 20, Q0.k_2.o);
        end(composer);
    }

    /** A titled answer with its links (a Knowledge Center entry). */
    public static void TitledListBody(String title, String body, List links, R.p_2 composer, int changed, int defaults) {
        column(composer, fill(), 6);
        title(composer, title);
        muted(composer, body);
        titledLinks(composer, links);
        end(composer);
    }

    /**
     * Differs from TitledListBody only in the heading: a size-15 text with weight Q0.k_2.o in
     * place of the size-16 title style.
     */
    public static void TitledListSection(String title, String body, List links, R.p_2 composer, int changed, int defaults) {
        column(composer, fill(), 6);
        text(composer, title, 0L, 15, Q0.k_2.o);
        muted(composer, body);
        titledLinks(composer, links);
        end(composer);
    }

    private static void titledLinks(R.p_2 composer, List links) {
        if (links == null) {
            return;
        }
        // Both locals are read once, before the loop, and captured by every button. A null links
        // list draws nothing.
        D0.e0_2 uriHandler = (D0.e0_2) composer.k(LocalUriHandler);
        Z3.c_2 showMessage = (Z3.c_2) composer.k(LocalShowMessage);
        for (Object item : links) {
            KnowledgeLink link = (KnowledgeLink) item;
            textButton(composer, link.url.hashCode(), (Z3.a_2) () -> {
                // RenderScreen's uri handler throws IllegalArgumentException when no activity can
                // open the link. That exception is turned into a message here, and any other
                // exception propagates.
                try {
                    uriHandler.a(link.url);
                } catch (IllegalArgumentException e) {
                    showMessage.g("Unable to open the link on this device.");
                }
                return L3.n_2.a;
            }, true, link.text);
        }
    }

    public static void drawCountryFlag(String countryCode, R.p_2 composer, int changed) {
        text(composer, flag(countryCode), 0L, 18, null);
    }

    /** The regional-indicator pair of a two-letter country code, else a globe. */
    static String flag(String countryCode) {
        // Anything but exactly two characters gives the globe. Each letter maps to a regional
        // indicator by its offset from 'A'. For example, "fr" upper-cases to FR and gives 0x1F1E6
        // + 5 and 0x1F1E6 + 17, the pair U+1F1EB U+1F1F7.
        if (countryCode == null || countryCode.length() != 2) {
            return "\ud83c\udf10";
        }
        String code = countryCode.toUpperCase(Locale.ROOT);
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }

    /** A hosting-type badge. */
    public static void showIpCategory(IpCategory category, R.p_2 composer, int changed) {
        // category.label is read directly, so a null category throws. nodeDetailsCard substitutes
        // UNKNOWN itself, but this badge does not.
        composer.R(1262870361);
        text(composer, category.label, 0L, 11, null);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RouteContent(category, changed);
        }
    }

    /** The call-to-action cards: "Add a Cosmos wallet", "Unlock subscription locations", and a copy card. */
    public static void drawSubtleBox(Function0 onClick, R.p_2 composer, int changed) {
        composer.R(-1214436093);
        // The tinted boxes differ only in alpha and in the SubscriptionPaymentContent kinds. This
        // one draws kind 8 at 0.04 and stores kind 6 on the scope. drawHighlightBox uses 5 and 7
        // at 0.12, drawTintedBox uses 10 and 9 at 0.08, and ContentCard uses 11 and 3 at 0.04.
        tintedBox(composer, -1214436094, 0.04f, new SubscriptionPaymentContent(fn0(onClick), 8));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubscriptionPaymentContent(changed, 6, fn0(onClick));
        }
    }

    public static void drawHighlightBox(Function0 onClick, R.p_2 composer, int changed) {
        composer.R(1730108302);
        tintedBox(composer, 1730108303, 0.12f, new SubscriptionPaymentContent(fn0(onClick), 5));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubscriptionPaymentContent(changed, 7, fn0(onClick));
        }
    }

    public static void drawTintedBox(Function0 onClick, R.p_2 composer, int changed) {
        composer.R(-1097513542);
        tintedBox(composer, -1097513543, 0.08f, new SubscriptionPaymentContent(fn0(onClick), 10));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubscriptionPaymentContent(changed, 9, fn0(onClick));
        }
    }

    /** A dialog closed by its "Done" button. */
    public static void ActionDialog(Function0 onClick, R.p_2 composer, int changed) {
        composer.R(-2080937163);
        // The dialog has no body, and its title is always the app's name.
        // SubscriptionPaymentContent kind 0, invoked in the button row with 0 as its flags,
        // supplies everything below the title.
        dialog(composer, -2080937164, "VeilDVPN", null, (c, ch) -> {
            new SubscriptionPaymentContent(fn0(onClick), 0).invoke(c, 0);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubscriptionPaymentContent(changed, 1, fn0(onClick));
        }
    }

    /** A card closed by its "Close" button. */
    public static void ContentCard(Function0 onClick, R.p_2 composer, int changed) {
        composer.R(1524302797);
        tintedBox(composer, 1524302798, 0.04f, new SubscriptionPaymentContent(fn0(onClick), 11));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubscriptionPaymentContent(changed, 3, fn0(onClick));
        }
    }

    private static void tintedBox(R.p_2 composer, int key, float alpha, Z3.Function2 content) {
        // alpha sets how strongly the theme colour a shows; the shape, corners of 12, matches
        // card.
        long color = k0.u_2.b(alpha, O.t0_2.m(composer).a);
        O.m2_2.a(fill(), D.e_2.a(12), color, 0L, 0.0f, 0.0f, null, Z.f_2.b(key, content, composer), composer, 0, 0);
    }

    /**
     * A callback under every function-type name the pieces cast it to (Z3.a_2 and Z3.Function0, or
     * Z3.c_2 and Z3.Function1), so one value passes through all of them.
     */
    static final class Callback implements Z3.a_2, Z3.c_2, Z3.Function0, Z3.Function1 {
        final Object target;

        Callback(Object target) {
            this.target = target;
        }

        @Override
        public Object a() {
            return ((Function0) target).invoke();
        }

        @Override
        public Object g(Object value) {
            return ((Function1) target).invoke(value);
        }

        /**
         * invoke only forwards to a or g, so a call through the Kotlin interface and a call
         * through the Z3 interface reach the same target.
         */
        @Override
        public Object invoke() {
            return a();
        }

        @Override
        public Object invoke(Object value) {
            return g(value);
        }
    }

    static Callback fa(Function0 onClick) {
        // An existing Callback is returned as it is, so wrapping twice never stacks wrappers. fn0
        // is the same function, and fc does the same for Function1.
        return onClick instanceof Callback ? (Callback) onClick : new Callback(onClick);
    }

    static Callback fn0(Function0 onClick) {
        return fa(onClick);
    }

    static Callback fc(Function1 callback) {
        return callback instanceof Callback ? (Callback) callback : new Callback(callback);
    }

    // Home

    /** The kill switch row in its card. */
    public static void KillSwitchRow(q0.f_2 icon, long color, boolean checked, Z3.c_2 onCheckedChange, R.p_2 composer, int changed) {
        composer.R(-1862300713);
        // The card's content and the stored holder are two separate KillSwitchSection objects
        // built from the same values; only the second also carries changed.
        card(composer, -1862300714, fill(), new KillSwitchSection(icon, color, checked, onCheckedChange));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new KillSwitchSection(icon, color, checked, onCheckedChange, changed);
        }
    }

    /**
     * Same as KillSwitchRow, under the name other pieces call.
     */
    public static void toggleRow(q0.f_2 icon, long color, boolean checked, Z3.c_2 onCheckedChange, R.p_2 composer, int changed) {
        KillSwitchRow(icon, color, checked, onCheckedChange, composer, changed);
    }

    /** How long the tunnel has been up, as h:mm:ss, ticking each second while connected. */
    public static void RemainingTime(boolean connected, long connectedAtEpochMillis, d0.p_2 modifier, R.p_2 composer, int changed) {
        composer.R(-1566521046);
        // now is made once per call site, so its first value is the time of the first call, and
        // ClockTick then keeps writing the current time into it.
        R.Y_2 now = state(composer, System.currentTimeMillis());
        // The ClockTick comes from remember keyed on now. state returns the same object on every
        // call, so one ClockTick is built and reused.
        R.d_2.g(connected, connectedAtEpochMillis, (Z3.e_2) remember(composer, now, () -> new ClockTick(now)), composer);
        // The elapsed time is clamped at zero, so a start time ahead of the clock shows 0:00:00.
        // Disconnected, or with a start time of 0 or less, it is also 0. Example: 3725 s since the
        // start gives 1:02:05.
        long seconds = connected && connectedAtEpochMillis > 0L ? Math.max(0L, ((Long) now.getValue() - connectedAtEpochMillis) / 1000L) : 0L;
        // Hours do not wrap, so 27 hours reads 27:00:00.
        String elapsed = connected ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L) : "0:00:00";
        O.u2_2.b(elapsed, modifier, 0L, a.a_2.T(18), Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new VpnConnectButton(connected, connectedAtEpochMillis, modifier, changed);
        }
    }

    /** The one-second clock of RemainingTime and the traffic card. */
    static final class ClockTick extends R3.i_2 implements Z3.e_2 {
        final R.Y_2 now;
        int label;

        ClockTick(R.Y_2 now) {
            super(2);
            this.now = now;
        }

        ClockTick(R.Y_2 now, P3.d_2 continuation) {
            super(2, continuation);
            this.now = now;
        }

        @Override
        public Object f(Object scope, Object continuation) {
            // Builds a new instance for the given continuation through i and runs it at once, with
            // L3.n_2.a as the result.
            return ((ClockTick) i((P3.d_2) continuation, scope)).l(L3.n_2.a);
        }

        @Override
        public P3.d_2 i(P3.d_2 continuation, Object value) {
            // Each start gets a new instance tied to its continuation but sharing the same now
            // state.
            return new ClockTick(now, continuation);
        }

        @Override
        public Object l(Object result) {
            p5.d_2.b0(result);
            while (true) {
                // When delay returns without suspending, the loop goes straight on to the next
                // write. When it suspends, label is set to 1 and the suspension marker is
                // returned.
                now.setValue(System.currentTimeMillis());
                Object suspended = kotlinx.coroutines.DelayKt.delay(1000L, this);
                if (suspended == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    label = 1;
                    return suspended;
                }
            }
        }
    }

    public static void connectionTimeCard(boolean connected, long connectedAtEpochMillis, d0.p_2 modifier, R.p_2 composer, int changed) {
        // The card takes the caller's modifier, while the inner RemainingTime gets the bare
        // d0.m_2.a.
        card(composer, 1386551812, modifier, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 4);
            muted(cc, "Connection time");
            RemainingTime(connected, connectedAtEpochMillis, d0.m_2.a, cc, 0);
            end(cc);
            return L3.n_2.a;
        });
    }

    /** Data moved through the tunnel since it came up, with the current rate. */
    public static void profileSummaryCard(long totalBytes, long bytesPerSecond, boolean connected, String detail, d0.p_2 modifier,
            R.p_2 composer, int changed) {
        card(composer, -2083393421, modifier, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 4);
            muted(cc, "Data used");
            // Disconnected, the card always reads "0 B" and "Not connected", whatever totalBytes
            // holds.
            text(cc, connected ? formatBytes(totalBytes) : "0 B", 0L, 18, Q0.k_2.o);
            muted(cc, connected ? formatSpeed(true, true, bytesPerSecond) + (detail == null ? "" : " \u00b7 " + detail) : "Not connected");
            end(cc);
            return L3.n_2.a;
        });
    }

    /** Traffic counters of this app (the tunnel's traffic), sampled once a second while connected. */
    static ProfileUiState sampleTraffic(R.p_2 composer, boolean connected) {
        // now and its ClockTick follow the same remembered pattern as RemainingTime, so each new
        // value of now can bring one new sample below.
        R.Y_2 now = state(composer, System.currentTimeMillis());
        R.d_2.f(composer, (Z3.e_2) remember(composer, now, () -> new ClockTick(now)), connected);
        R.Y_2 samples = state(composer, new ArrayList<TrafficSample>());
        ArrayList<TrafficSample> list = (ArrayList<TrafficSample>) samples.getValue();
        int uid = Process.myUid();
        // The counters are read on every call, even while disconnected. A negative reading, which
        // TrafficStats gives when it cannot count, becomes 0.
        long down = Math.max(0L, TrafficStats.getUidRxBytes(uid));
        long up = Math.max(0L, TrafficStats.getUidTxBytes(uid));
        if (!connected) {
            // Disconnecting clears the history in place, so the next connection counts its total
            // from its own first sample.
            list.clear();
            return new ProfileUiState(0L, 0L, null);
        }
        long at = (Long) now.getValue();
        // At most one sample is taken per clock value. Repeated calls within the same tick add
        // nothing, because the last timestamp is not older than now.
        if (list.isEmpty() || list.get(list.size() - 1).timestamp < at) {
            list.add(new TrafficSample(at, down, up));
            // Trimming keeps the first sample and the newest 60. At 62 samples only index 1 is
            // removed, and at 61 nothing is removed. Keeping the first sample means the total
            // always counts from the start of the connection.
            if (list.size() > 2 && list.size() > 60) {
                list.subList(1, list.size() - 60).clear();
            }
        }
        TrafficSample first = list.get(0);
        TrafficSample last = list.get(list.size() - 1);
        // With a single sample, previous is that same sample, so the rate is 0 over the clamped
        // one second.
        TrafficSample previous = list.size() > 1 ? list.get(list.size() - 2) : first;
        // The rate uses only the last two samples, with the gap in whole seconds and at least 1,
        // so a same-second pair cannot divide by zero. Example: 3,000,000 more bytes over 2 s
        // gives 1,500,000, shown as 1.5 MB/s.
        long seconds = Math.max(1L, (last.timestamp - previous.timestamp) / 1000L);
        long rate = (last.downloadBytes - previous.downloadBytes + last.uploadBytes - previous.uploadBytes) / seconds;
        long total = last.downloadBytes - first.downloadBytes + last.uploadBytes - first.uploadBytes;
        // The detail line counts download only, while the total adds both directions since the
        // first sample.
        return new ProfileUiState(total, Math.max(0L, rate), formatBytes(last.downloadBytes - first.downloadBytes) + " down");
    }

    /** A traffic tile: a rounded box in the given colours, dimmed while inactive. */
    public static void trafficItem(long background, long contentColor, boolean active, boolean enabled, d0.p_2 modifier, R.p_2 composer, int changed) {
        composer.R(1408322035);
        // An inactive tile keeps its background at 0.4 alpha, and enabled alone chooses "On" or
        // "Off".
        O.m2_2.a(modifier, D.e_2.a(12), active ? background : k0.u_2.b(0.4f, background), contentColor, 0.0f, 0.0f, null,
                Z.f_2.b(1408322036, (Z3.e_2) (c, ch) -> {
                    text((R.p_2) c, enabled ? "On" : "Off", contentColor, 12, null);
                    return L3.n_2.a;
                }, composer), composer, 0, 0);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TrafficItemContent(background, contentColor, active, enabled, modifier, changed);
        }
    }

    /** The main full-width button around its content. */
    public static void primaryButton(lambdas.ComposableLambda content, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        // The first argument, where the other buttons here take their click object, is null;
        // content is drawn as given.
        O.t0_2.b(null, fill(), true, null, null, null, null, null, null, content, composer, 0, 0);
    }

    // Account

    /** The recovery phrase field of the import screen. */
    public static void textEntry(String text, Z3.c_2 onValueChange, d0.p_2 modifier, R.p_2 composer, int changed) {
        // A null modifier falls back to fill(). The label and placeholder are fixed to the
        // recovery phrase texts.
        O.t1_2.a(text, onValueChange, modifier == null ? fill() : modifier, true, false, null, fieldLabel(composer, -1195203121, "Recovery phrase"),
                fieldLabel(composer, -1195203122, "Enter your recovery phrase"), null, null, null, false, 6, 3, D.e_2.a(8), null, composer, 0, 0, 0);
    }

    /** The Knowledge Center card; a click opens it. */
    public static void actionCard(Z3.a_2 onClick, R.p_2 composer, int changed) {
        O.t0_2.i(onClick, fill(), true, D.e_2.a(12), null, null, null, Z.f_2.b(-1587417153, (Z3.f_2) (scope, c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 4);
            // The card's text comes from PlansScreenContent kind 19, not from this method.
            new app.plans.PlansScreenContent(19).f(cc, 0);
            end(cc);
            return L3.n_2.a;
        }, composer), composer, 0, 0);
    }

    /** The wallet's two accounts (Sentinel P2P and Cosmos Hub), their balances and copy buttons. */
    public static void accountDetails(VeilDvpnUiState state, Function0 onClick, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        // Without a wallet only the setup prompt is drawn. No column is opened, so the early
        // return leaves nothing to close.
        if (state.wallet == null) {
            setupPrompt(onClick, composer, changed);
            return;
        }
        column(composer, fill(), 10);
        NftToken avatar = null;
        // The last NFT whose token id equals the selected avatar id wins. With no match, or a null
        // selected id, avatar stays null and the first account card draws without one.
        for (NftToken nft : state.bluefrensNfts) {
            if (nft.tokenId.equals(state.selectedNftAvatarTokenId)) {
                avatar = nft;
            }
        }
        // Balances show 0 until they load. The first amount is micro units turned into tokens, so
        // a p2pMicro of "2500000" shows "2.5 P2P". The second balance, on the next line, is
        // printed with six fixed decimals.
        NftItem("Sentinel", (state.balances == null ? "0" : formatMillions(parseMicro(state.balances.p2pMicro))) + " P2P", O.t0_2.m(composer).a,
                NodeType.SENTINEL, avatar, fill(), state.wallet.sentinelAddress, null, null, "Sentinel address", null, null, composer, 0, 0);
        NftItem("Cosmos Hub", (state.balances == null ? "0" : String.format(Locale.US, "%.6f", state.balances.atom)) + " ATOM", O.t0_2.m(composer).f,
                NodeType.NFT, null, fill(), state.wallet.cosmosAddress, null, null, "Cosmos address", null, null, composer, 0, 0);
        end(composer);
    }

    /** The node cost of quantity units at price (micro P2P per GB or hour). */
    static BigInteger cost(app.sentinel.SentinelPrice price, int quantity) {
        // A missing price costs nothing, and an unreadable quoteValue counts as 0. Example: 250000
        // micro per GB times 4 gives 1000000.
        return price == null ? BigInteger.ZERO : parseMicro(price.quoteValue).multiply(BigInteger.valueOf(quantity));
    }

    /** The service fee on a node cost: 5%. */
    static BigInteger serviceFee(BigInteger cost) {
        // Integer division rounds down: a cost of 1000000 gives 50000, and a cost of 19 gives 0.
        return cost.multiply(BigInteger.valueOf(5)).divide(BigInteger.valueOf(100));
    }

    static BigInteger parseMicro(String micro) {
        try {
            // Null or non-numeric text reads as zero instead of failing. Surrounding spaces are
            // trimmed first, and a negative number passes through unchanged.
            return new BigInteger(micro == null ? "0" : micro.trim());
        } catch (NumberFormatException e) {
            return BigInteger.ZERO;
        }
    }

    /** Without a wallet: the prompt to create or import one. */
    public static void setupPrompt(Function0 onClick, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        drawSubtleBox(onClick, composer, 0);
    }

    /** The active plans and the button to the plans sheet. */
    public static void planStatusCard(VeilDvpnUiState state, Function0 onClick, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        // The card counts as active when either condition holds: a listed subscription, or any
        // entry in activeSubscriptions.
        card(composer, 557289637, fill(), new SubscriptionScreen(state.hasActiveListedSubscription || !state.activeSubscriptions.isEmpty(),
                state.activeSubscriptions, fa(onClick), O.t0_2.m(composer).a, 0));
    }

    /** One deposit tile: title, amount, network and address, with its action. */
    public static void depositTile(String title, String value, long color, DepositNetwork network, NftToken avatar, d0.p_2 modifier,
            String secondaryLabel, Function0 onSecondary, String address, String networkName, String actionLabel, Function0 onAction,
            runtime.ComposeSession composerObj, int changed, int defaults) {
        R.p_2 composer = (R.p_2) composerObj;
        // The card and its main button are keyed by the hashCode of title and actionLabel, so a
        // null title or actionLabel throws.
        card(composer, title.hashCode(), modifier, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 6);
            muted(cc, title + " \u00b7 " + networkName);
            text(cc, value, color, 20, Q0.k_2.o);
            muted(cc, shortAddress(address));
            button(cc, actionLabel.hashCode(), onAction, true, actionLabel);
            // The secondary button appears only when both its label and its callback are present.
            if (secondaryLabel != null && onSecondary != null) {
                textButton(cc, secondaryLabel.hashCode(), onSecondary, true, secondaryLabel);
            }
            end(cc);
            return L3.n_2.a;
        });
    }

    static String shortAddress(String address) {
        // An address longer than 16 keeps its first six and last six characters around an
        // ellipsis, so a 45-character address becomes 13 characters. Sixteen or fewer stay whole,
        // and null gives the empty string.
        return address == null ? "" : address.length() > 16 ? address.substring(0, 6) + "\u2026" + address.substring(address.length() - 6) : address;
    }

    /** The deposit form: the address to send to and its network, with a copy button. */
    public static void depositForm(DepositRequest form, Function1 onCopy, d0.p_2 modifier, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        // A null form draws nothing and opens no card.
        if (form == null) {
            return;
        }
        card(composer, 1880771013, modifier, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 8);
            title(cc, form.title);
            muted(cc, form.address);
            // Copy hands the form's address to onCopy. The card then ends with
            // ButtonAndItemContent kind 15, drawn on z.b_2.a.
            button(cc, 1880771014, (Z3.a_2) () -> onCopy.invoke(form.address), true, "Copy address");
            ButtonAndItemContent warning = new ButtonAndItemContent(15);
            warning.e(z.b_2.a, cc, 0);
            end(cc);
            return L3.n_2.a;
        });
    }

    /** The Free DVPN claim card: its stage, message and the claim button. */
    public static void claimStatusCard(ConnectionPhase phase, String message, boolean statusChecked, boolean hasActiveSubscription,
            Function0 onClick, R.p_2 composer, int changed) {
        composer.R(2005473637);
        card(composer, 2005473638, fill(), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 8);
            title(cc, "Free DVPN");
            // The message is chosen in order: an explicit message first, then the active-plan
            // note, then the default prompt.
            muted(cc, message != null ? message : hasActiveSubscription ? "A plan is already active on this wallet." : "Claim a free plan with a Bluefrens NFT.");
            // While verifying or activating, the spinner shows and the button is off. CONFIRMED
            // and COOLDOWN also disable the button, but without a spinner. statusChecked is only
            // stored on the scope.
            boolean busy = phase == ConnectionPhase.VERIFYING || phase == ConnectionPhase.ACTIVATING;
            if (busy) {
                progress(cc, 20);
            }
            button(cc, 2005473639, onClick, !busy && phase != ConnectionPhase.CONFIRMED && phase != ConnectionPhase.COOLDOWN, "Claim Free DVPN");
            end(cc);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BodyContent(phase, message, statusChecked, hasActiveSubscription, onClick, changed);
        }
    }

    /**
     * One NFT of the wallet: its card (NftDetailContent kind 0) with the avatar button when there
     * are several; a click on the card opens the NFT's link.
     */
    public static void walletItem(NftToken nft, boolean multiple, boolean selected, Function0 onClick, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        composer.R(-1436217311);
        // Both locals are read outside the click, so the lambda captures the values current when
        // the card is drawn.
        D0.e0_2 links = (D0.e0_2) composer.k(LocalUriHandler);
        Z3.c_2 showMessage = (Z3.c_2) composer.k(LocalShowMessage);
        // An NFT without imageUrl gives a card that is not clickable, and the click checks again,
        // so nothing opens for it.
        Z3.a_2 open = () -> {
            if (nft.imageUrl != null) {
                try {
                    links.a(nft.imageUrl);
                } catch (IllegalArgumentException e) {
                    showMessage.g("Unable to open the link on this device.");
                }
            }
            return L3.n_2.a;
        };
        // The content is NftDetailContent kind 0, with a new image state and the avatar callback
        // wrapped by fa.
        card(composer, -1436217312, clickable(fill(), nft.imageUrl != null, open),
                new NftDetailContent(null, nft, new NftImageLoadState(false, null), multiple, fa(onClick), selected, 0));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(nft, multiple, selected, onClick, changed);
        }
    }

    /** An account card: logo, title, balance, shortened address and its buttons. */
    public static void NftItem(String title, String subtitle, long accent, NodeType nodeType, NftToken avatar, d0.p_2 modifier, String address,
            Function0 onPrimary, String extraLabel, String copyLabel, String label, Function0 onExtra, R.p_2 composer, int changed, int defaults) {
        composer.R(-1290436027);
        // dialog is a per-card flag that starts false and is handed into AccountSummaryContent;
        // nothing in this method reads or sets it.
        R.Y_2 dialog = state(composer, Boolean.FALSE);
        NftImageLoadState image = avatar == null ? new NftImageLoadState() : new NftImageLoadState(false, null);
        // copyLabel falls back to title. The optional callbacks are wrapped only when present, so
        // AccountSummaryContent sees null for a missing one.
        O.m2_2.a(modifier, D.e_2.a(12), O.t0_2.m(composer).p, 0L, 0.0f, 0.0f, null,
                Z.f_2.b(-1290436028, new AccountSummaryContent(nodeType, accent, title, subtitle, address, avatar != null, image, extraLabel,
                        onExtra == null ? null : fa(onExtra), onPrimary == null ? null : fa(onPrimary), dialog,
                        copyLabel == null ? title : copyLabel), composer), composer, 0, 0);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // The holder wraps the same callbacks with fn0 where the content used fa; both give an
            // equivalent Callback.
            scope.d = new CheckoutScreenInvoker(title, subtitle, accent, nodeType, avatar, modifier, address, onPrimary == null ? null : fn0(onPrimary),
                    extraLabel, copyLabel, label, onExtra == null ? null : fn0(onExtra), changed, defaults);
        }
    }

    /** A store plan: its title and period; a click selects it. */
    public static void PlanCard(app.vpn2.PlanOption plan, Z3.a_2 onClick, R.p_2 composer, int changed) {
        // A plan that is not purchasable still shows, but cannot be clicked.
        card(composer, plan.id.hashCode(), clickable(fill(), plan.purchasable, onClick), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 4);
            title(cc, plan.title);
            muted(cc, plan.periodLabel);
            end(cc);
            return L3.n_2.a;
        });
    }

    /** A numbered option row (the onboarding choices): title, subtitle, selected mark. */
    public static void textRow(int index, String title, String subtitle, boolean enabled, boolean selected, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-862158405);
        // Keys are offset by index, so each numbered row gets its own card key.
        card(composer, -862158406 + index, clickable(fill(), enabled, onClick), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            row(cc, padded(14), 12);
            text(cc, selected ? "\u25c9" : "\u25cb");
            column(cc, weight(), 2);
            title(cc, title);
            muted(cc, subtitle);
            end(cc);
            end(cc);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextRowContent(index, title, subtitle, enabled, selected, onClick, changed);
        }
    }

    // Locations

    /** One node row: flag, place, protocol and hosting type; a click selects it. */
    public static void nodeDetailsCard(VpnLocation location, boolean selected, boolean enabled, boolean loading, boolean focused, d0.p_2 modifier,
            String label, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-2138063237);
        // Clicks are off while loading, even for an enabled row. A non-null modifier is chained
        // after fill rather than replacing it.
        card(composer, location.id.hashCode(), clickable(modifier == null ? fill() : fill().d(modifier), enabled && !loading, onClick), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            row(cc, padded(12), 10);
            drawCountryFlag(location.countryCode, cc, 0);
            column(cc, weight(), 2);
            title(cc, locationLabel(location));
            // A null hosting type reads as UNKNOWN's label, and an unhealthy node gets the offline
            // suffix.
            muted(cc, location.protocol.label + " \u00b7 " + (location.hostingType == null ? IpCategory.UNKNOWN.label : location.hostingType.label)
                    + (location.healthy ? "" : " \u00b7 offline"));
            end(cc);
            if (label != null) {
                text(cc, label, O.t0_2.m(cc).a, 11, Q0.k_2.o);
            }
            // The spinner takes the place of the check mark, so a loading row shows no check even
            // when selected. focused is only stored on the scope.
            if (loading) {
                progress(cc, 18);
            } else if (selected) {
                text(cc, "\u2713", O.t0_2.m(cc).a, 16, Q0.k_2.o);
            }
            end(cc);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SendSheetContent(location, selected, enabled, loading, focused, modifier, label, onClick, changed);
        }
    }

    /** A step of the multi-hop route: its number, title, chosen node and the pick button. */
    public static void showRouteStep(int step, String title, String value, boolean enabled, boolean confirmed, Function0 onClick, R.p_2 composer, int changed) {
        row(composer, fill(), 10);
        // A confirmed step shows a check instead of its number, and its button reads Change; the
        // button's key is offset by step.
        text(composer, confirmed ? "\u2713" : String.valueOf(step), O.t0_2.m(composer).a, 14, Q0.k_2.o);
        column(composer, weight(), 2);
        title(composer, title);
        // A step with no node chosen reads "Not selected".
        muted(composer, value == null ? "Not selected" : value);
        end(composer);
        textButton(composer, 1602139531 + step, onClick, enabled, confirmed ? "Change" : "Select");
        end(composer);
    }

    /** The locations search field. */
    public static void SearchField(String query, Z3.c_2 onQueryChange, d0.p_2 modifier, R.p_2 composer, int changed) {
        O.t1_2.a(query, onQueryChange, fill().d(modifier), true, false, null, Z.f_2.b(-1540826283, new app.plans.PlansScreenContent(8), composer),
                null, PaymentComposables.cachedLambda24, null, null, true, 1, 1, D.e_2.a(8), null, composer, 0, 0, 0);
    }

    /** The billing-model chips: subscription nodes or pay-as-you-go nodes. */
    public static void FilterChipRow(int selected, Z3.c_2 onSelected, R.p_2 composer, int changed) {
        composer.R(-1953497393);
        row(composer, fill(), 8);
        // selected is compared with each model's ordinal, so Home passes
        // state.locationCatalog.ordinal(). The chips follow declaration order. Each click object
        // is remembered per model and calls onSelected through PlanSelectAction with that ordinal.
        BillingModel[] models = BillingModel.values();
        for (BillingModel model : models) {
            String label = model == BillingModel.SUBSCRIPTION ? "Subscription nodes" : "Pay-as-you-go nodes";
            Object onClick = remember(composer, model, () -> new PlanSelectAction(onSelected, model.ordinal()));
            // Keys count down from the row's key by ordinal, so the two chips never share one.
            O.t0_2.b(onClick, weight(), true, null, null, null, null, null, null, label(composer, -1953497394 - model.ordinal(),
                    (model.ordinal() == selected ? "\u2713 " : "") + label), composer, 0, 0);
        }
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionContentLambda(selected, onSelected, changed);
        }
    }

    /** A country or city group row; a click opens it. */
    public static void GroupRow(String title, String subtitle, Z3.a_2 onClick, R.p_2 composer, int changed) {
        row(composer, androidx.compose.foundation.layout.a_2.g(clickable(fill(), true, onClick), 12), 10);
        column(composer, weight(), 2);
        title(composer, title);
        muted(composer, subtitle);
        end(composer);
        icon(composer, androidx.compose.material.icons.Icons.get("AutoMirrored.Outlined.ArrowForward"), "Show " + title, 0L);
        end(composer);
    }

    /** A dropdown: the chosen option's title; its menu lists the options (MenuContentLambda). */
    private static void dropdown(R.p_2 composer, int key, String text, d0.p_2 modifier, Object menuContent, R.Y_2 expanded) {
        // The menu is drawn in place, under the button, only while expanded holds, inside its own
        // group keyed key + 1. The toggle is remembered on the expanded state, so each dropdown
        // keeps one toggle object.
        column(composer, modifier == null ? fill() : fill().d(modifier), 4);
        Object toggle = remember(composer, expanded, () -> new BooleanStateSetter(expanded, 3));
        outlinedButton(composer, key, toggle, true, text);
        if ((Boolean) expanded.getValue()) {
            composer.Q(key + 1);
            androidx.compose.runtime.internal.Calls.call(menuContent, y.u_2.a, composer, 0);
            composer.p(false);
        }
        end(composer);
    }

    /** The filter option showing this title (the chosen one, which its menu marks); else the first, "All". */
    private static Object chosen(List<?> options, String title) {
        // Matches by displayed title, not by key, so the button text must equal an option's title
        // to mark it. When nothing matches, as with empty text, the first option, "All", is
        // returned. Any element that is not a NodeTypeFilterOption is cast to
        // NodeProtocolFilterOption.
        for (Object option : options) {
            if (title.equals(option instanceof NodeTypeFilterOption ? ((NodeTypeFilterOption) option).title : ((NodeProtocolFilterOption) option).title)) {
                return option;
            }
        }
        return options.get(0);
    }

    /** The protocol filter dropdown. */
    public static void protocolSection(String text, Function1 onSelect, d0.p_2 modifier, R.p_2 composer, int changed) {
        composer.R(-1066183139);
        // expanded starts false and belongs to this call site, so each dropdown opens and closes
        // on its own. The menu gets onSelect, expanded, the chosen option and kind 5.
        R.Y_2 expanded = state(composer, Boolean.FALSE);
        dropdown(composer, -1066183140, text, modifier, new MenuContentLambda(onSelect, expanded, chosen(protocolFilterOptions, text), 5), expanded);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // The holder gets kind 0 here and 1 in showNodeDetails, while the menu kinds are 5 and
            // 1.
            scope.d = new SectionContent(text, onSelect, modifier, changed, 0);
        }
    }

    /** The node-type filter dropdown. */
    public static void showNodeDetails(String text, Function1 onSelect, d0.p_2 modifier, R.p_2 composer, int changed) {
        composer.R(1346785281);
        R.Y_2 expanded = state(composer, Boolean.FALSE);
        dropdown(composer, 1346785282, text, modifier, new MenuContentLambda(onSelect, expanded, chosen(nodeTypeOptions, text), 1), expanded);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(text, onSelect, modifier, changed, 1);
        }
    }

    /** A filter option chip; the selected one is marked. */
    public static void showFilteredItems(String text, boolean enabled, Function0 onClick, boolean selected, R.p_2 composer, int changed) {
        composer.R(-1755806427);
        // A selected chip's text is prefixed with a check and a space, the same mark FilterChipRow
        // and showToggleChip use.
        outlinedButton(composer, -1755806428, onClick, enabled, (selected ? "\u2713 " : "") + text);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PanelContent(text, enabled, onClick, selected, changed);
        }
    }

    /** The per-GB or per-hour chip of the session purchase. */
    public static void showToggleChip(String text, boolean selected, d0.p_2 modifier, Function0 onClick, R.p_2 composer, int changed) {
        // Keyed by the text's hashCode, so the two chips stay apart. Unlike the keyed pieces, it
        // is not wrapped in R and r.
        O.t0_2.h(onClick, modifier, true, null, null, null, null, label(composer, text.hashCode(), (selected ? "\u2713 " : "") + text), composer, 0, 0);
    }

    // Purchases (the dialogs over the Locations and Account screens)

    /** The pay-as-you-go purchase of one node: its price per GB or hour, the amount, and pay. */
    public static void showLocationRow(NodeQuote quote, String title, boolean busy, String error, Function0 onDismiss, Function2 onPay, R.p_2 composer, int changed) {
        composer.R(-1221102437);
        // Per GB is the default when the quote has a gigabyte price, otherwise per hour. The
        // choice is made once and then kept in state, so a later quote does not reset it.
        R.Y_2 metering = state(composer, quote.gigabytePrice != null ? MeteringUnit.GIGABYTE : MeteringUnit.HOUR);
        // amount, by contrast, is remembered on quote, so it starts again at 1 whenever the quote
        // object changes.
        R.c0_2 amount = (R.c0_2) remember(composer, quote, () -> new androidx.compose.runtime.SnapshotMutableIntStateImpl(1));
        R.Y_2 confirming = state(composer, Boolean.FALSE);
        dialog(composer, -1221102438, title == null ? locationLabel(quote.location) : title, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, fill(), 8);
            // The totals are recomputed from the state on each draw. Example: 3 GB at 200000 micro
            // gives 600000, a fee of 30000, and 630000 in all. The 5 passed to P2pCostSummary
            // matches serviceFee's percentage.
            BigInteger nodeCost = cost(metering.getValue() == MeteringUnit.GIGABYTE ? quote.gigabytePrice : quote.hourlyPrice, amount.g());
            BigInteger fee = serviceFee(nodeCost);
            new P2pCostSummary(quote, nodeCost, 5, fee, nodeCost.add(fee), (BigInteger) cc.k(LocalP2pBalance), false, error, confirming, metering, amount).invoke(cc, 0);
            end(cc);
            return L3.n_2.a;
        }, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            textButton(cc, -1221102439, onDismiss, !busy, "Cancel");
            // The pay button's RefreshBalanceAction receives onPay, confirming, metering and
            // amount. Its label reads Review until confirming is true, then "Confirm and pay", and
            // "Confirming" while busy.
            button(cc, -1221102440, new RefreshBalanceAction(BigInteger.ONE, onPay, confirming, metering, amount), !busy,
                    busy ? "Confirming" : readBoolean(confirming) ? "Confirm and pay" : "Review");
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent2(quote, title, busy, error, onDismiss, onPay, changed, 0);
        }
    }

    /** The plans sheet's crypto plans (paid in P2P): pick one, then review its network fee before paying. */
    public static void cryptoPlans(VeilDvpnUiState state, Z3.c_2 onReview, R.p_2 composer, int changed) {
        composer.R(1958301593);
        // An empty plan list draws nothing, yet the scope still stores a lambda that calls
        // cryptoPlans with the same arguments.
        if (!state.plans.isEmpty()) {
            // picked starts null and is handed to PlanItemContent. The review button stays off
            // while nothing is picked or a purchase is submitting.
            R.Y_2 picked = state(composer, null);
            column(composer, padded(16), 8);
            h.a_2.d(0, 0, composer, (Z3.c_2) scope -> {
                ((z.f_2) scope).b(state.plans.size(), null, null, new PlanItemContent(state.plans, picked));
                return L3.n_2.a;
            }, null, fill(), null, new y.g_2(8), null, null, false);
            // PlansScreenContent kind 28 is drawn after the list, whether or not a plan is picked.
            new app.plans.PlansScreenContent(28).f(composer, 0);
            app.vpn2.PlanOption chosen = (app.vpn2.PlanOption) picked.getValue();
            if (chosen != null) {
                muted(composer, chosen.title + " \u00b7 " + chosen.periodLabel);
            }
            // chosen is read when the button is drawn and captured, so the click reviews the plan
            // that was picked at that draw.
            button(composer, 1958301594, (Z3.a_2) () -> onReview.g(chosen), chosen != null && !state.cryptoPurchaseSubmitting, "Review network fee");
            end(composer);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (Z3.e_2) (c, ch) -> {
                cryptoPlans(state, onReview, (R.p_2) c, changed);
                return L3.n_2.a;
            };
        }
    }

    /** The crypto plan purchase with P2P: its price, network fee and balance, then confirm and pay. */
    public static void showServerRow(SentinelPlanDetails plan, String title, boolean busy, String error, Function0 onDismiss, Function0 onConfirm,
            R.p_2 composer, int changed) {
        composer.R(1958301589);
        dialog(composer, 1958301590, title == null ? "Review subscription" : title, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            // The plan's price is passed as the whole total, with no service fee added. A missing
            // balance counts as 0, and the flag that follows is false for a price of zero or less.
            BigInteger total = parseMicro(plan.price.quoteValue);
            new NftDetailContent(plan, total, cc.k(LocalP2pBalance) == null ? BigInteger.ZERO : (BigInteger) cc.k(LocalP2pBalance), !busy, total.signum() > 0, error).f(cc, 0);
            return L3.n_2.a;
        }, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            textButton(cc, 1958301591, onDismiss, !busy, "Cancel");
            // The confirm button's content is ActionButtons kind 0, given busy.
            O.t0_2.b(onConfirm, null, !busy, null, null, null, null, null, null, Z.f_2.b(1958301592, new ActionButtons(0, busy), cc), cc, 0, 0);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent2(plan, title, busy, error, onDismiss, onConfirm, changed, 1);
        }
    }

    /** The multi-hop quote: both sessions' prices, then confirm and pay. */
    public static void showDataUsage(MultiHopQuote quote, String title, boolean busy, String error, Function0 onDismiss, Function2 onPay,
            R.p_2 composer, int changed) {
        composer.R(-1397530901);
        // Always starts per GB, whatever prices the hops have. One metering and one amount drive
        // both hops, so the entry and the exit always use the same unit and quantity.
        R.Y_2 metering = state(composer, MeteringUnit.GIGABYTE);
        R.c0_2 amount = (R.c0_2) remember(composer, quote, () -> new androidx.compose.runtime.SnapshotMutableIntStateImpl(1));
        R.Y_2 confirming = state(composer, Boolean.FALSE);
        dialog(composer, -1397530902, title == null ? "Review multi-hop payment" : title, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, fill(), 8);
            muted(cc, "ENTRY");
            BigInteger entryCost = cost(metering.getValue() == MeteringUnit.GIGABYTE ? quote.getEntry().gigabytePrice : quote.getEntry().hourlyPrice, amount.g());
            new P2pCostSummary(quote.getEntry(), entryCost, 5, serviceFee(entryCost), entryCost.add(serviceFee(entryCost)), (BigInteger) cc.k(LocalP2pBalance), false, null,
                    confirming, metering, amount).invoke(cc, 0);
            // Only the exit summary gets error, so a failure shows once, at the bottom.
            muted(cc, "EXIT");
            BigInteger exitCost = cost(metering.getValue() == MeteringUnit.GIGABYTE ? quote.getExit().gigabytePrice : quote.getExit().hourlyPrice, amount.g());
            new P2pCostSummary(quote.getExit(), exitCost, 5, serviceFee(exitCost), exitCost.add(serviceFee(exitCost)), (BigInteger) cc.k(LocalP2pBalance), false, error,
                    confirming, metering, amount).invoke(cc, 0);
            end(cc);
            return L3.n_2.a;
        }, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            textButton(cc, -1397530903, onDismiss, !busy, "Cancel");
            button(cc, -1397530904, new RefreshBalanceAction(BigInteger.ONE, onPay, confirming, metering, amount), !busy,
                    busy ? "Confirming" : readBoolean(confirming) ? "Confirm and pay" : "Review");
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent2(quote, title, busy, error, onDismiss, onPay, changed, 2);
        }
    }

    // Sessions and routes (Account)

    /** One hop of a route card: ENTRY or EXIT, the node and its place. */
    public static void HopRow(String label, Object hop, VpnLocation location, long color, R.p_2 composer, int changed) {
        row(composer, fill(), 8);
        text(composer, label, color, 11, Q0.k_2.o);
        // Uses the resolved location when there is one; otherwise it shows the hop's string form,
        // shortened.
        muted(composer, location != null ? locationLabel(location) : shortAddress(String.valueOf(hop)));
        end(composer);
    }

    public static void deviceHeader(String label, VpnLocation location, long color, R.p_2 composer, int changed) {
        HopRow(label, location == null ? null : location.nodeAddress, location, color, composer, changed);
    }

    /** A pay-as-you-go session: its node and use; reconnect or cancel it. */
    public static void SessionCard(ActiveSentinelSession session, VpnLocation location, boolean canceling, Z3.a_2 onReconnect, Z3.a_2 onCancel,
            R.p_2 composer, int changed) {
        composer.R(-1488102029);
        // The card key is the session id narrowed to int. RouteCard's first flag is true only when
        // the node is known and healthy.
        card(composer, (int) session.id, fill(), new RouteCard(location != null && location.healthy, canceling, onReconnect, onCancel,
                location != null ? locationLabel(location) : shortAddress(session.nodeAddress), session.nodeAddress, session));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListRenderer(session, location, canceling, onReconnect, onCancel, changed, 0);
        }
    }

    /** A multi-hop route: its entry and exit; select it for Home, or cancel it. */
    public static void MultiHopCard(MultiHopRoute route, List locations, boolean canceling, Z3.a_2 onSelect, Z3.a_2 onCancel, R.p_2 composer, int changed) {
        composer.R(1143437851);
        VpnLocation entry = null;
        VpnLocation exit = null;
        // A linear scan finds both hops. When addresses repeat, the last match wins, and if either
        // hop is missing the select button is off.
        for (Object item : locations) {
            VpnLocation location = (VpnLocation) item;
            if (location.nodeAddress.equals(route.entryNodeAddress)) {
                entry = location;
            }
            if (location.nodeAddress.equals(route.exitNodeAddress)) {
                exit = location;
            }
        }
        // Copied into effectively final locals, because the lambda below captures them.
        VpnLocation entryNode = entry;
        VpnLocation exitNode = exit;
        card(composer, route.sessionKey().hashCode(), fill(), (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 8);
            title(cc, route.subscriptionBased ? "Multi-hop \u00b7 plan" : "Multi-hop");
            HopRow("ENTRY", route.entryNodeAddress, entryNode, O.t0_2.m(cc).a, cc, 0);
            HopRow("EXIT", route.exitNodeAddress, exitNode, O.t0_2.m(cc).f, cc, 0);
            row(cc, fill(), 8);
            // Select needs both hops found and no cancel in progress. ActionButtons kind 3 is told
            // whether both hops were found.
            O.t0_2.h(onSelect, weight(), entryNode != null && exitNode != null && !canceling, null, null, null, null,
                    Z.f_2.b(1143437852, new ActionButtons(3, entryNode != null && exitNode != null), cc), cc, 0, 0);
            // Plan-based routes get no cancel button; only pay-as-you-go routes show one.
            if (!route.subscriptionBased) {
                O.t0_2.h(onCancel, weight(), !canceling, null, null, null, null, Z.f_2.b(1143437853, new ActionButtons(4, canceling), cc), cc, 0, 0);
            }
            end(cc);
            end(cc);
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListRenderer(route, locations, canceling, onSelect, onCancel, changed, 1);
        }
    }

    public static void showSessionTitle(ActiveSentinelSession session, VpnLocation location, boolean canceling, Z3.a_2 onReconnect, Z3.a_2 onCancel,
            R.p_2 composer, int changed) {
        SessionCard(session, location, canceling, onReconnect, onCancel, composer, changed);
    }

    public static void peerSection(RouteEntry entry, List locations, boolean canceling, Z3.a_2 onSelect, Z3.a_2 onCancel, R.p_2 composer, int changed) {
        MultiHopCard(entry.route, locations, canceling, onSelect, onCancel, composer, changed);
    }

    /** A session's node and use, in the colour of its state. */
    public static void showNodeInfo(String title, ActiveSentinelSession session, VpnLocation location, long color, R.p_2 composer, int changed) {
        composer.R(1771622123);
        column(composer, fill(), 2);
        text(composer, title, color, 14, Q0.k_2.o);
        // With no location, the line starts directly with the session text.
        muted(composer, (location != null ? locationLabel(location) + " \u00b7 " : "") + formatSession(session));
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecoveryPhraseContent(title, session, location, color, changed);
        }
    }

    // Wallet pieces of the route screen (WalletRouteContent's restarts)

    /** The chosen location, with the button to change it. */
    public static void nodeSummary(VpnLocation location, Z3.Function0 onChange, R.p_2 composer, int changed) {
        composer.R(872306947);
        // A null location shows no flag, and the title reads "Automatic location".
        row(composer, fill(), 10);
        if (location != null) {
            drawCountryFlag(location.countryCode, composer, 0);
        }
        column(composer, weight(), 2);
        muted(composer, "Location");
        title(composer, location == null ? "Automatic location" : locationLabel(location));
        end(composer);
        textButton(composer, 872306948, onChange, true, "Change");
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(5, location, onChange);
        }
    }

    /** The checkout list (its builder) in a card, with its close button. */
    public static void ItemCard(BroadcastPayload payload, Z3.Function0 onClose, R.p_2 composer, int changed) {
        composer.R(-1094437741);
        column(composer, fill(), 8);
        // payload is passed where screenLayout passes its list-building lambda, so
        // BroadcastPayload.g fills this list.
        h.a_2.d(0, 0, composer, payload, null, fill(), null, null, null, null, false);
        textButton(composer, -1094437742, onClose, true, "Close");
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(6, payload, onClose);
        }
    }

    /** A country group: its cities, each opening that city's nodes. */
    public static void InfoCard(LocationCountryGroup group, Z3.Function0 onBack, R.p_2 composer, int changed) {
        composer.R(-531036843);
        column(composer, fill(), 8);
        row(composer, fill(), 8);
        textButton(composer, -531036844, onBack, true, "Back");
        drawCountryFlag(group.countryCode, composer, 0);
        title(composer, group.name);
        end(composer);
        // Only the back button, the flag, the name and the node count are drawn here.
        muted(composer, formatNodeCount(group.nodes.size()));
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(8, group, onBack);
        }
    }

    /** The end of a node list: how many it shows, and a refresh. */
    public static void listFooter(List nodes, Z3.Function0 onRefresh, R.p_2 composer, int changed) {
        composer.R(1917556013);
        row(composer, fill(), 8);
        // The count is of the nodes list passed in, using the same singular rule as
        // formatNodeCount.
        muted(composer, formatNodeCount(nodes.size()));
        textButton(composer, 1917556014, onRefresh, true, "Refresh");
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(7, nodes, onRefresh);
        }
    }

    /** A bottom sheet: the content, closed by onDismiss (as by the back key). The stand-in shows it in place. */
    public static void showCard(Z3.Function0 onDismiss, Z.a_2 content, R.p_2 composer, int changed) {
        composer.R(-746224275);
        // The same onDismiss goes both to F4.g_2.a, with true, and to the sheet.
        F4.g_2.a(true, onDismiss, composer, 0, 0);
        O.R1_2 sheetState = O.W0_2.f(composer, 6, 2);
        O.W0_2.a(onDismiss, null, sheetState, 0.0f, null, O.t0_2.m(composer).p, 0L, 0.0f, 0L, null, null, null, content, composer, 0);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(2, onDismiss, content);
        }
    }

    /** The bottom bar: Home, Locations, Account and Settings (ComposableBlock kind 2). */
    public static void showCategoryIcon(NavSection section, Z3.c_2 onSelect, R.p_2 composer, int changed) {
        composer.R(1478263813);
        androidx.compose.ui.node.LayoutNode bar = composer.startNode(1478263814, new androidx.compose.ui.node.LayoutNode("NavigationBar"));
        row(composer, fill(), 0);
        // The bar opens its own named node and a row with no spacing. ComposableBlock kind 2 draws
        // the items, with y.Q_2.a as its receiver.
        new ComposableBlock(2, section, onSelect).e(y.Q_2.a, composer, 0);
        end(composer);
        composer.endNode(bar);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(3, section, onSelect);
        }
    }

    // Sections

    /**
     * Home: the status card and its power button, data and connection time, the chosen location,
     * the kill switch, the plans call to action and the last notice.
     */
    public static void screenLayout(VeilDvpnUiState state, y.K padding, Z3.a_2 onToggleVpn, Z3.a_2 onOpenPlans, Z3.a_2 onRefreshStatus,
            Z3.c_2 onKillSwitch, Z3.c_2 onSelectBillingModel, Z3.c_2 onSelectSection, Z3.a_2 onDismissMessage, R.p_2 composer, int changed) {
        composer.R(-1932411277);
        boolean connected = state.vpnState == VpnConnectionState.CONNECTED;
        // sampleTraffic runs on every call of this method, before the list is built.
        ProfileUiState traffic = sampleTraffic(composer, connected);
        VpnLocation location = null;
        // The location is looked up in locations first, then in subscriptionLocations. While
        // connected, the connected id wins over the selection. If nothing matches, shown stays
        // null, which nodeSummary draws as automatic.
        List<VpnLocation> all = new ArrayList<>(state.locations);
        all.addAll(state.subscriptionLocations);
        String locationId = connected && state.connectedLocationId != null ? state.connectedLocationId : state.selectedLocationId;
        for (VpnLocation candidate : all) {
            if (candidate.id.equals(locationId)) {
                location = candidate;
                break;
            }
        }
        VpnLocation shown = location;
        // Changing the location from Home only switches to the Locations section.
        Z3.Function0 openLocations = () -> onSelectSection.g(NavSection.LOCATIONS);
        h.a_2.d(0, 0, composer, (Z3.c_2) scopeObj -> {
            z.f_2 scope = (z.f_2) scopeObj;
            z.f_2.a(scope, new Z.a_2(-1932411278, true, (Z3.f_2) (item, c, ch) -> {
                card((R.p_2) c, -1932411279, fill(), new VpnStatusCard(O.t0_2.m((R.p_2) c).a, connected, state.vpnState, onToggleVpn, connected,
                        state.connectedEndpointIp, shown, state.publicIpAddress, state.publicLocation));
                return L3.n_2.a;
            }), 3);
            z.f_2.a(scope, new Z.a_2(-1932411280, true, new ComposableBlock(5, traffic, state)), 3);
            z.f_2.a(scope, new Z.a_2(-1932411281, true, (Z3.f_2) (item, c, ch) -> {
                card((R.p_2) c, -1932411282, fill(), (cc, cch) -> {
                    R.p_2 ccc = (R.p_2) cc;
                    column(ccc, padded(14), 8);
                    nodeSummary(shown, openLocations, ccc, 0);
                    // The chips read the catalogue's ordinal, as FilterChipRow expects.
                    FilterChipRow(state.locationCatalog.ordinal(), onSelectBillingModel, ccc, 0);
                    end(ccc);
                    return L3.n_2.a;
                });
                return L3.n_2.a;
            }), 3);
            z.f_2.a(scope, new Z.a_2(-1932411283, true, new ComposableBlock(6, state, onKillSwitch)), 3);
            // The plans prompt appears only in the subscription catalogue and only with no active
            // subscription.
            if (state.activeSubscriptions.isEmpty() && state.locationCatalog == BillingModel.SUBSCRIPTION) {
                z.f_2.a(scope, new Z.a_2(-1932411284, true, new ListItemContentLambda(onOpenPlans, 1)), 3);
            }
            if (state.message != null) {
                // When there is a message it is added last; ComposableBlock kind 4 gets
                // onDismissMessage.
                z.f_2.a(scope, new Z.a_2(-1932411285, true, new ComposableBlock(4, state.message, onDismissMessage)), 3);
            }
            return L3.n_2.a;
        }, null, androidx.compose.foundation.layout.a_2.f(fill(), padding), null, new y.g_2(12), null, null, false);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LayoutContent(state, padding, onToggleVpn, onOpenPlans, onRefreshStatus, onKillSwitch, onSelectBillingModel, onSelectSection,
                    onDismissMessage, changed);
        }
    }

    /**
     * Wallet setup: CHOOSE offers create or import; CREATE shows the new recovery phrase, the
     * saved-it check and the activation; IMPORT takes a pasted or typed phrase.
     */
    public static void walletSetupScreen(WalletSetupMode mode, VeilDvpnUiState state, Z3.a_2 onBack, Z3.c_2 onImport, Z3.a_2 onActivate,
            Z3.a_2 onStartImport, Z3.c_2 onCreate, R.p_2 composer, int changed) {
        composer.R(1261318829);
        // Each mode's content sits in its own group keyed apart from the others, opened with Q and
        // closed with p(false) before the shared column ends.
        column(composer, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 20), 12);
        switch (mode) {
            case CHOOSE: {
                composer.Q(1261318830);
                // Create asks for a 12-word phrase. The click lambda is remembered on onCreate.
                Object create = remember(composer, onCreate, () -> (Z3.a_2) () -> onCreate.g(12));
                new PlanSelectionContent(state.busy, (Function0) create, onStartImport).invoke(new y.K(0, 0, 0, 0), composer, 0);
                textButton(composer, 1261318831, onBack, !state.busy, "Back");
                composer.p(false);
                break;
            }
            case CREATE: {
                composer.Q(1261318832);
                // The phrase is split on runs of whitespace. A null or blank phrase shows a
                // spinner instead of the words and the copy button.
                String phrase = state.generatedMnemonic == null ? "" : state.generatedMnemonic.trim();
                ArrayList<String> words = new ArrayList<>(phrase.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(phrase.split("\\s+")));
                // saved starts false and goes both to the word list and to BodyContent, which also
                // gets onActivate.
                R.Y_2 saved = state(composer, Boolean.FALSE);
                if (words.isEmpty()) {
                    progress(composer, 28);
                } else {
                    h.a_2.d(0, 0, composer, new app.fenbevik.MultiStepAction(4, words, saved), null, weight(), null, null, null, null, false);
                    R.Y_2 copied = state(composer, Boolean.FALSE);
                    android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
                    // The copy action is remembered on phrase and gets the context, the phrase and
                    // the copied flag that its label reads.
                    Object copy = remember(composer, phrase, () -> new DeferredAction(context, phrase, copied, 2));
                    O.t0_2.h(copy, fill(), true, null, null, null, null, Z.f_2.b(1261318833, new SettingsItemsLambda(copied, 2), composer), composer, 0, 0);
                    new BodyContent(state.busy, words, onActivate, saved, false).invoke(composer, 0);
                }
                textButton(composer, 1261318834, onBack, !state.busy, "Back");
                composer.p(false);
                break;
            }
            default: {
                composer.Q(1261318835);
                R.Y_2 phrase = state(composer, "");
                title(composer, "Import wallet");
                muted(composer, "Recover an existing account with its recovery key");
                // onImport is not called while typing. MnemonicUpdater gets a callback that only
                // returns L3.n_2.a, along with the phrase state.
                Object onChange = remember(composer, phrase, () -> new MnemonicUpdater((Z3.c_2) value -> L3.n_2.a, phrase));
                textEntry((String) phrase.getValue(), ((Function1) onChange)::invoke, null, composer, 0);
                String text = ((String) phrase.getValue()).trim();
                // Example: "a b  c" gives 3, which fails the 12-or-24 check shown by
                // WordCountText2. The import button's own check is only count > 0.
                int count = text.isEmpty() ? 0 : text.split("\\s+").length;
                new WordCountText2(count, allowedItemCounts.contains(count)).f(composer, 0);
                row(composer, fill(), 8);
                D0.n0_2 clipboard = (D0.n0_2) composer.k(D0.r0_2.d);
                Object paste = remember(composer, phrase, () -> new DeferredAction(clipboard, (Z3.c_2) value -> L3.n_2.a, phrase, 1));
                O.t0_2.k(paste, null, !state.busy, null, null, null, PaymentComposables.cachedLambda75, composer, 0, 0);
                // The submit lambda reads the phrase at click time, trimming it and collapsing its
                // spaces.
                Object submit = remember(composer, phrase, () -> (Z3.a_2) () -> onImport.g(((String) phrase.getValue()).trim().replaceAll("\\s+", " ")));
                O.t0_2.b(submit, weight(), !state.busy && count > 0, null, null, null, null, null, null, Z.f_2.b(1261318836, new ActionButtons(1, state.busy), composer),
                        composer, 0, 0);
                end(composer);
                if (state.message != null) {
                    text(composer, state.message, O.t0_2.m(composer).w, 13, null);
                }
                textButton(composer, 1261318837, onBack, !state.busy, "Back");
                composer.p(false);
                break;
            }
        }
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(mode, state, onBack, onImport, onActivate, onStartImport, onCreate, changed);
        }
    }

    /**
     * The first-start pages: what a subscription and pay as you go are (with the choice), single
     * or multi-hop routing (with the choice), and a last page; Skip and Got it open the wallet setup,
     * which completes the onboarding.
     */
    static void onboarding(VeilDvpnUiState state, Z3.c_2 onSelectBillingModel, Z3.c_2 onSelectRoutingMode, Z3.a_2 onFinish, R.p_2 composer) {
        composer.Q(-307449283);
        // The key is the constant "page", so this int state is made once and then kept.
        R.c0_2 page = (R.c0_2) remember(composer, "page", () -> new androidx.compose.runtime.SnapshotMutableIntStateImpl(0));
        int current = page.g();
        column(composer, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 24), 16);
        BrandHeader(0, composer);
        // Pages 0 to 2 have their own content, and any higher page shows the last text. Page 3 is
        // the last page Next can reach.
        switch (current) {
            case 0:
                text(composer, "Decentralized Privacy,\nmade simple.", 0L, 26, Q0.k_2.o);
                new ButtonAndItemContent(5).e(z.b_2.a, composer, 0);
                break;
            case 1:
                title(composer, "Subscription or pay as you go?");
                muted(composer, "A subscription provides access to the nodes included in your plan. Pay as you go uses P2P from your wallet to create a direct Sentinel session priced by GB or by hour.");
                // The selected mark follows the state's catalogue, so a choice shows only once the
                // view model has stored it.
                textRow(0, "Subscription", "Nodes included in your plan", true, state.locationCatalog == BillingModel.SUBSCRIPTION,
                        (Z3.a_2) remember(composer, onSelectBillingModel, () -> fa(new PlanSelectAction(onSelectBillingModel, 0))), composer, 0);
                textRow(1, "Pay as you go", "P2P per GB or per hour", true, state.locationCatalog == BillingModel.PAY_AS_YOU_GO,
                        (Z3.a_2) remember(composer, onSelectBillingModel, () -> fa(new PlanSelectAction(onSelectBillingModel, 1))), composer, 0);
                break;
            case 2:
                title(composer, "Single-hop or multi-hop routing?");
                muted(composer, "Single-hop routes traffic through one VPN node, offering the best speed and efficiency for everyday use. Multi-hop routes traffic through two independent nodes for stronger separation between entry and exit, but it can add latency and reduce connection speed.");
                for (RoutingMode mode : RoutingMode.values()) {
                    // One card per routing mode, in declaration order and keyed by the mode's
                    // hashCode; the muted line under each reads Selected or is empty.
                    Object select = remember(composer, mode, () -> (Z3.a_2) () -> onSelectRoutingMode.g(mode));
                    card(composer, mode.hashCode(), clickable(fill(), true, select), new RouteContent(2, mode));
                    muted(composer, state.routingMode == mode ? "Selected" : "");
                }
                break;
            default:
                muted(composer, "VeilDVPN does not require an email address or phone number. Create an anonymous account protected by a recovery key, or import an existing identity.");
                break;
        }
        spacer(composer, 12);
        row(composer, fill(), 8);
        // The skip button appears on every page before the last and calls onFinish directly.
        if (current < 3) {
            O.t0_2.k(onFinish, null, true, null, null, null, PaymentComposables.cachedLambda36, composer, 0, 0);
        }
        // next is rebuilt whenever the page changes and reads page again when clicked. On page 3
        // or later it calls onFinish; otherwise it advances by one. So four pages take three taps
        // to reach the last page, and a fourth tap finishes.
        Object next = remember(composer, current, () -> (Z3.a_2) () -> {
            if (page.g() >= 3) {
                onFinish.a();
            } else {
                page.h(page.g() + 1);
            }
            return L3.n_2.a;
        });
        O.t0_2.b(next, weight(), true, null, null, null, null, null, null, Z.f_2.b(-307449284, new NextButtonLambda(current), composer), composer, 0, 0);
        end(composer);
        end(composer);
        composer.p(false);
    }

    /**
     * The screens' root. It reads the view model's state and picks the screen: the first-start
     * pages, wallet setup, or the main screen with its bottom bar; over them the node trust
     * dialog. Every callback goes to the view-model method (or its body in VpnActionHandler and
     * ActionTask) or the activity method that its caller names.
     */
    public static void RenderScreen(VpnViewModel viewModel, Function1 onOpenLink, Function0 onToggleVpn, Function0 onRevealMnemonic,
            Function0 onRemoveWallet, Function0 onResetApp, Function1 onKillSwitch, Function0 onConfirmCommercialPayment, Function0 onConnectSolana,
            Function0 onDisconnectSolana, Function0 onPaySolana, R.p_2 composer, int changed) {
        composer.R(-1076153561);
        // The state is read once here, and every branch below uses this one snapshot.
        R.Y_2 stateHolder = p5.d_2.n(viewModel.uiState, composer);
        VeilDvpnUiState state = (VeilDvpnUiState) stateHolder.getValue();
        // LocalUriHandler as Compose's AndroidUriHandler: a link no activity opens throws, and the caller shows its own message.
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // The rethrow as IllegalArgumentException is what titledLinks and walletItem catch to show
        // their message.
        D0.e0_2 links = (D0.e0_2) remember(composer, context, () -> (D0.e0_2) url -> {
            try {
                context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
            } catch (android.content.ActivityNotFoundException e) {
                throw new IllegalArgumentException("Can't open " + url + ".", e);
            }
        });
        // Refs is made once per view model, so the callback objects stay the same across calls.
        Refs refs = (Refs) remember(composer, viewModel, () -> new Refs(viewModel));
        // The balance local is parsed from p2pMicro and is null when that text is not a number.
        composer.provide(new Object[] {LocalUriHandler.a(links), LocalShowMessage.a(refs.showMessage), LocalSelectAvatar.a(refs.selectAvatar),
                LocalP2pBalance.a(kotlin.text.StringsKt.toBigIntegerOrNull(state.balances.p2pMicro)), LocalDismissTutorial.a(refs.dismissTutorial)}, (Z3.e_2) (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            // Onboarding shows only before it is complete and with no wallet flow. An open wallet
            // flow replaces the main screen, and the trust dialog is drawn after whichever screen
            // was chosen.
            if (state.walletFlow == null && !state.onboardingComplete) {
                // Onboarding ends by calling chooseWalletSetup.
                onboarding(state, refs.selectBillingModel, refs.selectRoutingMode, refs.chooseWalletSetup, cc);
            } else if (state.walletFlow != null) {
                cc.Q(-1076153562);
                walletSetupScreen(state.walletFlow, state, refs.cancelWalletSetup, refs.importWallet, refs.activateWallet, refs.startWalletImport,
                        refs.createWallet, cc, 0);
                cc.p(false);
            } else {
                cc.Q(-1076153563);
                // The O.a2_2 is made once, under the constant key "snackbar".
                MainComposables.MainScreen(state, (O.a2_2) remember(cc, "snackbar", O.a2_2::new), refs.selectSection, fa(onToggleVpn), fa(onRevealMnemonic),
                        fa(onRemoveWallet), fc(onKillSwitch), refs.selectLocation, refs.selectBillingModel, refs.selectRoutingMode, fa(onResetApp),
                        refs.selectMultiHopNode, refs.cancelSession, refs.cancelRoute, refs.reconnectSession, refs.openPlans, refs.closePlans,
                        refs.claimFreeDvpn, refs.refreshAll, refs.refreshNodes, refs.chooseWalletSetup, refs.retryWallet, fa(onConfirmCommercialPayment),
                        refs.saveEndpoints, fc(onOpenLink), refs.dismissMessage, refs.selectRoute, refs.startMultiHop, cc, 0, 0);
                // The quote dialogs show only on the Locations section, so switching sections
                // hides an open quote without dismissing it.
                if (state.payAsYouGoQuote != null && state.section == NavSection.LOCATIONS) {
                    cc.Q(-1076153567);
                    NodeQuote quote = state.payAsYouGoQuote;
                    showLocationRow(quote, null, state.payAsYouGoSubmitting, state.payAsYouGoError, refs.dismissQuote, (Z3.e_2) (unit, amount) -> {
                        // The unit and amount come from the dialog. The fee is recomputed here
                        // from the same price and amount, so it matches the figure the dialog
                        // showed.
                        app.sentinel.SentinelPrice price = unit == MeteringUnit.GIGABYTE ? quote.gigabytePrice : quote.hourlyPrice;
                        BigInteger cost = cost(price, (Integer) amount);
                        viewModel.buyPayAsYouGoSession((MeteringUnit) unit, (Integer) amount, price, serviceFee(cost));
                        return L3.n_2.a;
                    }, cc, 0);
                    cc.p(false);
                }
                if (state.multiHopPayAsYouGoQuote != null && state.section == NavSection.LOCATIONS) {
                    cc.Q(-1076153568);
                    MultiHopQuote quote = state.multiHopPayAsYouGoQuote;
                    VpnLocation entry = MainComposables.find(state.locations, state.subscriptionLocations, state.multiHopEntryLocationId);
                    VpnLocation exit = MainComposables.find(state.locations, state.subscriptionLocations, state.multiHopExitLocationId);
                    showDataUsage(quote, null, state.multiHopSubmitting, state.multiHopError, refs.dismissQuote, (Z3.e_2) (unit, amount) -> {
                        boolean perGb = unit == MeteringUnit.GIGABYTE;
                        app.sentinel.SentinelPrice entryPrice = perGb ? quote.getEntry().gigabytePrice : quote.getEntry().hourlyPrice;
                        app.sentinel.SentinelPrice exitPrice = perGb ? quote.getExit().gigabytePrice : quote.getExit().hourlyPrice;
                        // The fee is taken on the sum of both hops. If either location is not
                        // found, the click does nothing.
                        BigInteger cost = cost(entryPrice, (Integer) amount).add(cost(exitPrice, (Integer) amount));
                        if (entry != null && exit != null) {
                            viewModel.buyMultiHopSessions(entry, exit, (MeteringUnit) unit, (Integer) amount, entryPrice, exitPrice, serviceFee(cost));
                        }
                        return L3.n_2.a;
                    }, cc, 0);
                    cc.p(false);
                }
                if (state.cryptoPurchaseReview && state.cryptoPlan != null) {
                    cc.Q(-1076153569);
                    showServerRow(state.cryptoPlan, null, state.cryptoPurchaseSubmitting, state.cryptoPurchaseError, refs.dismissReview, refs.purchasePlan, cc, 0);
                    cc.p(false);
                }
                if (state.showPlans) {
                    cc.Q(-1076153564);
                    // Opening the plans loads the checkout: plans, assets and the wallet's orders.
                    R.d_2.f(cc, (Z3.e_2) (scope, cont) -> {
                        // getPaymentWatcher is also the controller handed to PaywallDialog below.
                        viewModel.getPaymentWatcher().open();
                        return L3.n_2.a;
                    }, "open");
                    cryptoPlans(state, refs.reviewPlan, cc, 0);
                    PaymentComposables.PaywallDialog(viewModel.getPaymentWatcher(), "Choose your plan", refs.closePlans, fa(onConfirmCommercialPayment),
                            fa(onConnectSolana), fa(onDisconnectSolana), fa(onPaySolana), refs.chooseWalletSetup, cc, 0);
                    cc.p(false);
                }
                cc.p(false);
            }
            // The trust dialog can appear over any screen, including onboarding and wallet setup.
            if (state.nodeTrustRequest != null) {
                cc.Q(-1076153565);
                // The body draws NodeIdentityDialog kind 0, then kind 1, and returns the second's
                // result. The buttons are NodeTrustAction kind 1, then kind 0.
                dialog(cc, -1076153566, null, (b, bch) -> {
                    new NodeIdentityDialog(state.nodeTrustRequest, 0).invoke(b, bch);
                    return new NodeIdentityDialog(state.nodeTrustRequest, 1).invoke(b, bch);
                }, (b, bch) -> {
                    new NodeTrustAction(viewModel, 1).invoke(b, 0);
                    new NodeTrustAction(viewModel, 0).invoke(b, 0);
                    return L3.n_2.a;
                });
                cc.p(false);
            }
            return L3.n_2.a;
        });
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CheckoutScreenBody(viewModel, fc(onOpenLink), fn0(onToggleVpn), fn0(onRevealMnemonic), fn0(onRemoveWallet), fn0(onResetApp),
                    fc(onKillSwitch), fn0(onConfirmCommercialPayment), fn0(onConnectSolana), fn0(onDisconnectSolana), fn0(onPaySolana), changed);
        }
    }

    /**
     * The view model's callbacks, made once per view model: function references to its methods,
     * and the references whose bodies VpnActionHandler and ActionTask hold.
     */
    static final class Refs {
        final Callback selectSection;
        final Callback cancelSession;
        final Callback cancelRoute;
        final Callback saveEndpoints;
        final Callback selectLocation;
        final Callback selectBillingModel;
        final Callback selectRoutingMode;
        final Callback selectMultiHopNode;
        final Callback reconnectSession;
        final Callback selectRoute;
        final Callback importWallet;
        final Callback createWallet;
        final Callback refreshAll;
        final Callback refreshNodes;
        final Callback claimFreeDvpn;
        final Callback chooseWalletSetup;
        final Callback openPlans;
        final Callback closePlans;
        final Callback purchasePlan;
        final Callback startMultiHop;
        final Callback cancelWalletSetup;
        final Callback startWalletImport;
        final Callback activateWallet;
        final Callback retryWallet;
        final Callback dismissMessage;
        final Callback dismissQuote;
        final Callback showMessage;
        final Callback dismissTutorial;
        final Callback dismissReview;
        final Callback reviewPlan;
        final Callback selectAvatar;

        /**
         * Each reference names the view-model method and its JVM descriptor. The first argument
         * matches the wrapper: 1 with fc for one-argument methods, 0 with fa for methods that take
         * none.
         */
        Refs(VpnViewModel vm) {
            Class<VpnViewModel> owner = VpnViewModel.class;
            selectSection = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "selectSection", "selectSection(Lapp/vpn2/NavSection;)V", 0, 20));
            cancelSession = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "cancelSession", "cancelSession(J)V", 0, 21));
            cancelRoute = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "cancelMultiHopRoute", "cancelMultiHopRoute(Ljava/lang/String;)V", 0, 22));
            saveEndpoints = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "onEndpointsReceived", "onEndpointsReceived(Lapp/sentinel/NetworkEndpoints;)V", 0, 24));
            selectLocation = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "selectLocation", "selectLocation(Ljava/lang/String;)V", 0, 25));
            selectBillingModel = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "selectBillingModel", "selectBillingModel(Lapp/vpn2/BillingModel;)V", 0, 26));
            selectRoutingMode = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "selectRoutingMode", "selectRoutingMode(Lapp/vpn2/RoutingMode;)V", 0, 27));
            selectMultiHopNode = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "selectMultiHopNode", "selectMultiHopNode(Ljava/lang/String;)V", 0, 28));
            reconnectSession = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "reconnectSession", "reconnectSession(J)V", 0, 29));
            selectRoute = fc(new RouteActionLambda(1, vm, owner, "selectMultiHopRoute", "selectMultiHopRoute(Ljava/lang/String;)V", 0, 0));
            importWallet = fc(new RouteActionLambda(1, vm, owner, "importWallet", "importWallet(Ljava/lang/String;)V", 0, 3));
            createWallet = fc(new D0.n_2(1, vm, owner, "createWallet", "createWallet(I)V", 0, 0));
            refreshAll = fa(new ActionTask(0, vm, owner, "refreshAccount", "refreshAccount()V", 0, 2));
            refreshNodes = fa(new D0.m_2(0, vm, owner, "refreshLocations", "refreshLocations()V", 0, 0));
            claimFreeDvpn = fa(new ActionTask(0, vm, owner, "claimFreeDvpn", "claimFreeDvpn()V", 0, 3));
            chooseWalletSetup = fa(new ActionTask(0, vm, owner, "chooseWalletSetup", "chooseWalletSetup()V", 0, 4));
            openPlans = fa(new ActionTask(0, vm, owner, "openPlans", "openPlans()V", 0, 6));
            closePlans = fa(new ActionTask(0, vm, owner, "closePlans", "closePlans()V", 0, 8));
            purchasePlan = fa(new ActionTask(0, vm, owner, "purchaseCryptoPlan", "purchaseCryptoPlan()V", 0, 13));
            startMultiHop = fa(new ActionTask(0, vm, owner, "startMultiHop", "startMultiHop()V", 0, 9));
            cancelWalletSetup = fa(new D0.m_2(0, vm, owner, "cancelWalletImport", "cancelWalletImport()V", 0, 0));
            startWalletImport = fa(new D0.m_2(0, vm, owner, "startWalletImport", "startWalletImport()V", 0, 0));
            activateWallet = fa(new D0.m_2(0, vm, owner, "activateGeneratedWallet", "activateGeneratedWallet()V", 0, 0));
            retryWallet = fa(new D0.m_2(0, vm, owner, "refreshWallet", "refreshWallet()V", 0, 0));
            dismissMessage = fa(new D0.m_2(0, vm, owner, "dismissTransientMessage", "dismissTransientMessage()V", 0, 0));
            showMessage = fc(new app.ui.platform.VpnActionHandler(1, vm, owner, "showMessage", "showMessage(Ljava/lang/String;)V", 0, 4));
            // dismissQuote closes both the single-node quote dialog and the multi-hop quote dialog
            // in RenderScreen.
            dismissQuote = fa(new D0.m_2(0, vm, owner, "dismissPayAsYouGoQuote", "dismissPayAsYouGoQuote()V", 0, 0));
            dismissTutorial = fa(new ActionTask(0, vm, owner, "dismissLocationsTutorial", "dismissLocationsTutorial()V", 0, 5));
            dismissReview = fa(new ActionTask(0, vm, owner, "dismissConfirmation", "dismissConfirmation()V", 0, 12));
            reviewPlan = fc(new D0.n_2(1, vm, owner, "reviewCryptoPlan", "reviewCryptoPlan(Lapp/vpn2/PlanOption;)V", 0, 0));
            selectAvatar = fc(new RouteActionLambda(1, vm, owner, "selectNftAvatar", "selectNftAvatar(Ljava/lang/String;)V", 0, 1));
        }
    }
}
