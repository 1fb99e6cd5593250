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
        options.add(new NodeProtocolFilterOption("all", "All", "Every protocol", null));
        for (VpnProtocol protocol : enabledProtocols) {
            options.add(new NodeProtocolFilterOption(protocol.name(), protocol.label, protocol.label + " nodes", protocol));
        }
        return Collections.unmodifiableList(options);
    }

    // Small readers and formatters

    public static boolean readBoolean(Object state) {
        return (Boolean) ((androidx.compose.runtime.State) state).getValue();
    }

    public static boolean unwrapBoolean(Object state) {
        return (Boolean) ((androidx.compose.runtime.State) state).getValue();
    }

    /** Counts words of a pasted or typed phrase and hands on the phrase, its words joined by single spaces. */
    public static void updateWordCount(Object mnemonicState, Function1 onPhrase, String phrase) {
        String normalized = phrase.trim().replaceAll("\\s+", " ");
        ((R.Y_2) mnemonicState).setValue(phrase);
        onPhrase.invoke(normalized);
    }

    /** Micro units (6 decimals) as a token amount, up to six decimals without trailing zeros. */
    public static String formatMillions(BigInteger micro) {
        if (micro == null) {
            return "0";
        }
        BigDecimal value = new BigDecimal(micro.max(BigInteger.ZERO)).movePointLeft(6).setScale(6, RoundingMode.DOWN).stripTrailingZeros();
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }

    /** Bytes per second of one direction while the tunnel is up, else a dash. */
    public static String formatSpeed(boolean connected, boolean active, long bytesPerSecond) {
        if (!connected || !active) {
            return "\u2014";
        }
        return formatBytes(bytesPerSecond) + "/s";
    }

    static String formatBytes(long bytes) {
        if (bytes < 1000L) {
            return Math.max(bytes, 0L) + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1000.0 && unit < units.length - 1) {
            value /= 1000.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    public static String formatNodeCount(int count) {
        return count == 1 ? "1 node" : count + " nodes";
    }

    public static String countLabel(int count) {
        return count == 1 ? "1 city" : count + " cities";
    }

    public static String locationLabel(VpnLocation location) {
        String place = location.city == null || location.city.trim().isEmpty() ? location.country : location.city + ", " + location.country;
        return location.moniker == null || location.moniker.trim().isEmpty() ? place : location.moniker + " \u00b7 " + place;
    }

    /** "Session #id" with the data or time it has used out of its allowance. */
    public static String formatSession(ActiveSentinelSession session) {
        StringBuilder text = new StringBuilder("Session #").append(session.id);
        if (session.maxBytes > 0L) {
            text.append(" \u00b7 ").append(formatBytes(session.downloadBytes + session.uploadBytes)).append(" of ").append(formatBytes(session.maxBytes));
        } else if (session.maxDurationSeconds > 0L) {
            text.append(" \u00b7 ").append(session.durationSeconds / 60L).append(" of ").append(session.maxDurationSeconds / 60L).append(" min");
        }
        return text.toString();
    }

    /** The first endpoint, and how many more there are. */
    public static String describeEndpoints(List endpoints) {
        if (endpoints == null || endpoints.isEmpty()) {
            return "Default endpoints";
        }
        String first = String.valueOf(endpoints.get(0));
        return endpoints.size() == 1 ? first : first + " +" + (endpoints.size() - 1);
    }

    // Layout helpers: the node steps each piece repeats

    static void layout(R.p_2 composer, Object policy, d0.p_2 modifier) {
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
        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
            b1.a_2.p(keyHash, composer, keyHash, C0.i_2.f);
        }
        R.d_2.P(composer, C0.i_2.c, materialized);
    }

    static void column(R.p_2 composer, d0.p_2 modifier, float spacing) {
        layout(composer, y.r_2.a(spacing > 0 ? new y.g_2(spacing) : y.j.c, d0.b_2.w, composer, 0), modifier);
    }

    static void centeredColumn(R.p_2 composer, d0.p_2 modifier, float spacing) {
        layout(composer, y.r_2.a(spacing > 0 ? new y.g_2(spacing) : y.j.c, d0.b_2.x, composer, 0), modifier);
    }

    static void row(R.p_2 composer, d0.p_2 modifier, float spacing) {
        layout(composer, y.O_2.a(spacing > 0 ? new y.g_2(spacing) : y.j.a, d0.b_2.u, composer, 0), modifier);
    }

    static void box(R.p_2 composer, d0.p_2 modifier) {
        layout(composer, y.o_2.e(d0.b_2.k, false), modifier);
    }

    static void end(R.p_2 composer) {
        composer.p(true);
    }

    static d0.p_2 fill() {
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
        O.u2_2.b(text, null, color, size > 0 ? a.a_2.T(size) : 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
    }

    static void title(R.p_2 composer, String text) {
        text(composer, text, 0L, 16, Q0.k_2.o);
    }

    static void muted(R.p_2 composer, String text) {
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
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            remembered = R.d_2.I(initial, R.S_2.p);
            composer.Z(remembered);
        }
        return (R.Y_2) remembered;
    }

    /** A remembered value, made again when key changes. */
    static Object remember(R.p_2 composer, Object key, java.util.function.Supplier<Object> factory) {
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
        return Z.f_2.b(key, (Z3.f_2) (scope, c, changed) -> {
            text((R.p_2) c, label);
            return L3.n_2.a;
        }, composer);
    }

    static void button(R.p_2 composer, int key, Object onClick, boolean enabled, String label) {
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
        O.m2_2.a(modifier, D.e_2.a(12), O.t0_2.m(composer).p, 0L, 0.0f, 0.0f, null, Z.f_2.b(key, content, composer), composer, 0, 0);
    }

    /** A dialog: title, body, then its buttons in a row. The stand-in shows it in place. */
    static void dialog(R.p_2 composer, int key, String title, Z3.e_2 body, Z3.e_2 buttons) {
        composer.Q(key);
        androidx.compose.ui.node.LayoutNode node = composer.startNode(key, new androidx.compose.ui.node.LayoutNode("Dialog"));
        column(composer, padded(20), 12);
        title(composer, title);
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
        row(composer, onClick == null ? padded(14) : androidx.compose.foundation.layout.a_2.g(clickable(fill(), enabled, onClick), 14), 12);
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
        R.p_2 composer = (R.p_2) composerObj;
        composer.R(-1370042651);
        card(composer, -1370042652, fill(), (c, ch) -> {
            iconRow((R.p_2) c, icon, title, subtitle, accent, enabled, onClick);
            return L3.n_2.a;
        });
        composer.r();
    }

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
        composer.R(1951826771);
        card(composer, 1951826772, fill(), (c, ch) -> {
            iconRow((R.p_2) c, icon, title, subtitle, tint, true, onClick);
            return L3.n_2.a;
        });
        composer.r();
    }

    public static void showLabeledRow(q0.f_2 icon, String title, String subtitle, long color, R.p_2 composer, int changed) {
        composer.R(-1002937713);
        iconRow(composer, icon, title, subtitle, color, true, null);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecoveryPhraseContent(icon, title, subtitle, color, changed);
        }
    }

    /** A row of an icon with its label and description; leading is an extra action beside it. */
    public static void iconLabelRow(q0.f_2 icon, long tint, String label, String description, boolean enabled, Z3.a_2 leading,
            R.p_2 composer, int changed) {
        composer.R(-440167297);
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
        if (visible) {
            iconRow(composer, icon, label, description, color, true, onClick);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleSectionLambda(icon, color, label, description, visible, onClick, changed);
        }
    }

    public static void sectionTitle(q0.f_2 icon, String title, R.p_2 composer, int changed) {
        row(composer, fill(), 8);
        icon(composer, icon, null, 0L);
        title(composer, title);
        end(composer);
    }

    public static void speedRow(q0.f_2 icon, String label, String value, long color, R.p_2 composer, int changed) {
        row(composer, fill(), 8);
        icon(composer, icon, label, color);
        O.u2_2.b(label, weight(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        text(composer, value, color, 0, Q0.k_2.o);
        end(composer);
    }

    /** A label with its value at the end; the total line is bold. */
    public static void showLabeledValue(String label, String value, boolean emphasized, R.p_2 composer, int changed, int defaults) {
        row(composer, fill(), 8);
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

    public static void SectionHeader(String label, R.p_2 composer, int changed) {
        text(composer, label, 0L, 11, Q0.k_2.o);
    }

    public static void sectionHeader(String title, String subtitle, R.p_2 composer, int changed, int defaults) {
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
        BrandHeader(changed, composer);
    }

    public static void BrandHeader(int changed, runtime.Composer composerObj) {
        R.p_2 composer = (R.p_2) composerObj;
        row(composer, fill(), 10);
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
        D0.e0_2 uriHandler = (D0.e0_2) composer.k(androidx.compose.ui.platform.a_2.p);
        for (Object item : links) {
            KnowledgeLink link = (KnowledgeLink) item;
            textButton(composer, link.url.hashCode(), (Z3.a_2) () -> {
                uriHandler.a(link.url);
                return L3.n_2.a;
            }, true, link.text);
        }
    }

    public static void drawCountryFlag(String countryCode, R.p_2 composer, int changed) {
        text(composer, flag(countryCode), 0L, 18, null);
    }

    /** The regional-indicator pair of a two-letter country code, else a globe. */
    static String flag(String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return "\ud83c\udf10";
        }
        String code = countryCode.toUpperCase(Locale.ROOT);
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }

    /** A hosting-type badge. */
    public static void showIpCategory(IpCategory category, R.p_2 composer, int changed) {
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
        long color = k0.u_2.b(alpha, O.t0_2.m(composer).a);
        O.m2_2.a(fill(), D.e_2.a(12), color, 0L, 0.0f, 0.0f, null, Z.f_2.b(key, content, composer), composer, 0, 0);
    }

    /** The same callback as Z3.a_2. */
    static Z3.a_2 fa(Function0 onClick) {
        return onClick instanceof Z3.a_2 ? (Z3.a_2) onClick : () -> onClick.invoke();
    }

    /** The same callback as Z3.Function0, the type the card bodies keep. */
    static Z3.Function0 fn0(Function0 onClick) {
        return onClick instanceof Z3.Function0 ? (Z3.Function0) onClick : () -> onClick.invoke();
    }

    // Home

    /** The kill switch row in its card. */
    public static void KillSwitchRow(q0.f_2 icon, long color, boolean checked, Z3.c_2 onCheckedChange, R.p_2 composer, int changed) {
        composer.R(-1862300713);
        card(composer, -1862300714, fill(), new KillSwitchSection(icon, color, checked, onCheckedChange));
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new KillSwitchSection(icon, color, checked, onCheckedChange, changed);
        }
    }

    public static void toggleRow(q0.f_2 icon, long color, boolean checked, Z3.c_2 onCheckedChange, R.p_2 composer, int changed) {
        KillSwitchRow(icon, color, checked, onCheckedChange, composer, changed);
    }

    /** How long the tunnel has been up, as h:mm:ss, ticking each second while connected. */
    public static void RemainingTime(boolean connected, long connectedAtEpochMillis, d0.p_2 modifier, R.p_2 composer, int changed) {
        composer.R(-1566521046);
        R.Y_2 now = state(composer, System.currentTimeMillis());
        R.d_2.g(connected, connectedAtEpochMillis, (Z3.e_2) remember(composer, now, () -> new ClockTick(now)), composer);
        long seconds = connected && connectedAtEpochMillis > 0L ? Math.max(0L, ((Long) now.getValue() - connectedAtEpochMillis) / 1000L) : 0L;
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
            return ((ClockTick) i((P3.d_2) continuation, scope)).l(L3.n_2.a);
        }

        @Override
        public P3.d_2 i(P3.d_2 continuation, Object value) {
            return new ClockTick(now, continuation);
        }

        @Override
        public Object l(Object result) {
            p5.d_2.b0(result);
            while (true) {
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
            text(cc, connected ? formatBytes(totalBytes) : "0 B", 0L, 18, Q0.k_2.o);
            muted(cc, connected ? formatSpeed(true, true, bytesPerSecond) + (detail == null ? "" : " \u00b7 " + detail) : "Not connected");
            end(cc);
            return L3.n_2.a;
        });
    }

    /** Traffic counters of this app (the tunnel's traffic), sampled once a second while connected. */
    static ProfileUiState sampleTraffic(R.p_2 composer, boolean connected) {
        R.Y_2 now = state(composer, System.currentTimeMillis());
        R.d_2.f(composer, (Z3.e_2) remember(composer, now, () -> new ClockTick(now)), connected);
        R.Y_2 samples = state(composer, new ArrayList<TrafficSample>());
        ArrayList<TrafficSample> list = (ArrayList<TrafficSample>) samples.getValue();
        int uid = Process.myUid();
        long down = Math.max(0L, TrafficStats.getUidRxBytes(uid));
        long up = Math.max(0L, TrafficStats.getUidTxBytes(uid));
        if (!connected) {
            list.clear();
            return new ProfileUiState(0L, 0L, null);
        }
        long at = (Long) now.getValue();
        if (list.isEmpty() || list.get(list.size() - 1).timestamp < at) {
            list.add(new TrafficSample(at, down, up));
            if (list.size() > 2 && list.size() > 60) {
                list.subList(1, list.size() - 60).clear();
            }
        }
        TrafficSample first = list.get(0);
        TrafficSample last = list.get(list.size() - 1);
        TrafficSample previous = list.size() > 1 ? list.get(list.size() - 2) : first;
        long seconds = Math.max(1L, (last.timestamp - previous.timestamp) / 1000L);
        long rate = (last.downloadBytes - previous.downloadBytes + last.uploadBytes - previous.uploadBytes) / seconds;
        long total = last.downloadBytes - first.downloadBytes + last.uploadBytes - first.uploadBytes;
        return new ProfileUiState(total, Math.max(0L, rate), formatBytes(last.downloadBytes - first.downloadBytes) + " down");
    }

    /** A traffic tile: a rounded box in the given colours, dimmed while inactive. */
    public static void trafficItem(long background, long contentColor, boolean active, boolean enabled, d0.p_2 modifier, R.p_2 composer, int changed) {
        composer.R(1408322035);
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
        O.t0_2.b(null, fill(), true, null, null, null, null, null, null, content, composer, 0, 0);
    }

    // Account

    /** The recovery phrase field of the import screen. */
    public static void textEntry(String text, Z3.c_2 onValueChange, d0.p_2 modifier, R.p_2 composer, int changed) {
        O.t1_2.a(text, onValueChange, modifier == null ? fill() : modifier, true, false, null, label(composer, -1195203121, "Recovery phrase"),
                label(composer, -1195203122, "Enter your recovery phrase"), null, null, null, false, 6, 3, D.e_2.a(8), null, composer, 0, 0, 0);
    }

    /** The Knowledge Center card; a click opens it. */
    public static void actionCard(Z3.a_2 onClick, R.p_2 composer, int changed) {
        O.t0_2.i(onClick, fill(), true, D.e_2.a(12), null, null, null, Z.f_2.b(-1587417153, (Z3.f_2) (scope, c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 4);
            new app.plans.PlansScreenContent(19).f(cc, 0);
            end(cc);
            return L3.n_2.a;
        }, composer), composer, 0, 0);
    }

    /** The wallet's two accounts (Sentinel P2P and Cosmos Hub), their balances and copy buttons. */
    public static void accountDetails(VeilDvpnUiState state, Function0 onClick, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (state.wallet == null) {
            setupPrompt(onClick, composer, changed);
            return;
        }
        column(composer, fill(), 10);
        NftToken avatar = null;
        for (NftToken nft : state.bluefrensNfts) {
            if (nft.tokenId.equals(state.selectedNftAvatarTokenId)) {
                avatar = nft;
            }
        }
        NftItem("Sentinel", (state.balances == null ? "0" : formatMillions(parseMicro(state.balances.p2pMicro))) + " P2P", O.t0_2.m(composer).a,
                NodeType.SENTINEL, avatar, fill(), state.wallet.sentinelAddress, null, null, "Sentinel address", null, null, composer, 0, 0);
        NftItem("Cosmos Hub", (state.balances == null ? "0" : String.format(Locale.US, "%.6f", state.balances.atom)) + " ATOM", O.t0_2.m(composer).f,
                NodeType.NFT, null, fill(), state.wallet.cosmosAddress, null, null, "Cosmos address", null, null, composer, 0, 0);
        end(composer);
    }

    static BigInteger parseMicro(String micro) {
        try {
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
        card(composer, 557289637, fill(), new SubscriptionScreen(state.hasActiveListedSubscription || !state.activeSubscriptions.isEmpty(),
                state.activeSubscriptions, fa(onClick), O.t0_2.m(composer).a, 0));
    }

    /** One deposit tile: title, amount, network and address, with its action. */
    public static void depositTile(String title, String value, long color, DepositNetwork network, NftToken avatar, d0.p_2 modifier,
            String secondaryLabel, Function0 onSecondary, String address, String networkName, String actionLabel, Function0 onAction,
            runtime.ComposeSession composerObj, int changed, int defaults) {
        R.p_2 composer = (R.p_2) composerObj;
        card(composer, title.hashCode(), modifier, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 6);
            muted(cc, title + " \u00b7 " + networkName);
            text(cc, value, color, 20, Q0.k_2.o);
            muted(cc, shortAddress(address));
            button(cc, actionLabel.hashCode(), onAction, true, actionLabel);
            if (secondaryLabel != null && onSecondary != null) {
                textButton(cc, secondaryLabel.hashCode(), onSecondary, true, secondaryLabel);
            }
            end(cc);
            return L3.n_2.a;
        });
    }

    static String shortAddress(String address) {
        return address == null ? "" : address.length() > 16 ? address.substring(0, 6) + "\u2026" + address.substring(address.length() - 6) : address;
    }

    /** The deposit form: the address to send to and its network, with a copy button. */
    public static void depositForm(DepositRequest form, Function1 onCopy, d0.p_2 modifier, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (form == null) {
            return;
        }
        card(composer, 1880771013, modifier, (c, ch) -> {
            R.p_2 cc = (R.p_2) c;
            column(cc, padded(14), 8);
            title(cc, form.title);
            muted(cc, form.address);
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
            muted(cc, message != null ? message : hasActiveSubscription ? "A plan is already active on this wallet." : "Claim a free plan with a Bluefrens NFT.");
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

    /** One NFT of the wallet: its name and token, selectable as the avatar. */
    public static void walletItem(NftToken nft, boolean multiple, boolean selected, Function0 onClick, runtime.ComposeSession composerObj, int changed) {
        R.p_2 composer = (R.p_2) composerObj;
        composer.R(-1436217311);
        row(composer, clickable(padded(10), multiple, onClick), 10);
        text(composer, selected ? "\u2713" : "\u2022");
        column(composer, weight(), 2);
        title(composer, nft.name == null || nft.name.isEmpty() ? "Token #" + nft.tokenId : nft.name);
        muted(composer, "Token #" + nft.tokenId);
        end(composer);
        end(composer);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(nft, multiple, selected, onClick, changed);
        }
    }

    /** An account card: logo, title, balance, shortened address and its buttons. */
    public static void NftItem(String title, String subtitle, long accent, NodeType nodeType, NftToken avatar, d0.p_2 modifier, String address,
            Function0 onPrimary, String extraLabel, String copyLabel, String label, Function0 onExtra, R.p_2 composer, int changed, int defaults) {
        composer.R(-1290436027);
        R.Y_2 dialog = state(composer, Boolean.FALSE);
        NftImageLoadState image = avatar == null ? new NftImageLoadState() : new NftImageLoadState(false, null);
        O.m2_2.a(modifier, D.e_2.a(12), O.t0_2.m(composer).p, 0L, 0.0f, 0.0f, null,
                Z.f_2.b(-1290436028, new AccountSummaryContent(nodeType, accent, title, subtitle, address, avatar != null, image, extraLabel,
                        onExtra == null ? null : fa(onExtra), onPrimary == null ? null : fa(onPrimary), dialog,
                        copyLabel == null ? title : copyLabel), composer), composer, 0, 0);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CheckoutScreenInvoker(title, subtitle, accent, nodeType, avatar, modifier, address, onPrimary, extraLabel, copyLabel, label,
                    onExtra, changed, defaults);
        }
    }

    /** A store plan: its title and period; a click selects it. */
    public static void PlanCard(app.vpn2.PlanOption plan, Z3.a_2 onClick, R.p_2 composer, int changed) {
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
}
