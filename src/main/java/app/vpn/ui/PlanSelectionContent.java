/*
 * Supplies five kinds of composable content from one three-argument lambda: a plan card for
 * checkout, a tinted surface around a checkout item, an order button, a welcome screen with create
 * and import actions, and a button row with a logo or spinner, a bold label and a check mark for
 * the confirmed phase. The variant picks the branch, and first and second hold whatever that
 * branch casts them to. Each constructor therefore fixes a variant and places its arguments in
 * matching slots. The loading flag disables actions or swaps in a progress indicator. Every branch
 * checks its scope for null, then may skip when the flags say nothing changed.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentOrder;
import font.FontWeight;
import foundation.Arrangement;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnPolicy;
import foundation.ColumnScope;
import foundation.PaddingValues;
import foundation.RowScope;
import foundation.SpacerKt;
import foundation.VerticalArrangement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.SolidColorBrush;
import helpers.ResourceIds;
import app.common.AppHelpers;
import image.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import kotlin.Unit;
import lazylist.LazyItemScope;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.DividerKt;
import material.IconKt;
import material.SurfaceKt;
import material.TextKt;
import material.ThemeKt;
import material.Typography;
import material.TypographyKt;
import measure.ColorFilter;
import measure.ColorFilters;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import painter.Painter;
import app.subscription.PlanUtils;
import runtime.ComposeUpdates;
import runtime.Composer;
import runtime.ComposerSlots;
import runtime.PersistentCompositionLocalMap;
import scroll.ScaffoldUtils;
import shapes.CornerBasedShape;
import shapes.RoundedShapes;
import app.vpn.ConnectionPhase;
import kotlin.text.StringsKt;
import text.TextStyle;
import theme.AppTokens;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import vector.ImageVector;
import app.vpn.support.VpnHelpers;
import wallet.WalletUtils;

import java.util.Locale;

public final class PlanSelectionContent implements Function3 {
    /* Selects which piece of content this lambda renders. */
    public final int variant;
    /**
     * Pending-operation flag: depending on the branch it is forwarded to a button, disables
     * actions, or replaces the logo with an indicator.
     */
    public final boolean loading;
    /**
     * Untyped payloads whose meaning depends on variant; a mismatched type surfaces as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller must pair variant with first and second of the types that
     * invoke casts to. Variant 2 expects first as a CheckoutActions and second as a PaymentOrder. Any
     * variant above 3 expects first as a String and second as a ConnectionPhase.
     */
    public PlanSelectionContent(int variant, Object first, Object second, boolean loading) {
        this.variant = variant;
        this.loading = loading;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 0: first holds the plan to show, and second holds the action run by its choose
     * button.
     */
    public PlanSelectionContent(CommercialPlan commercialPlan, boolean loading, Function0 onChoose) {
        this.variant = 0;
        this.first = commercialPlan;
        this.loading = loading;
        this.second = onChoose;
    }

    /**
     * Variant 1: first holds the string and second the actions, both handed on to the surface
     * content together with loading.
     */
    public PlanSelectionContent(String str, CheckoutActions buffer2, boolean loading) {
        this.variant = 1;
        this.first = str;
        this.second = buffer2;
        this.loading = loading;
    }

    /**
     * Variant 3: onCreate goes into second and onImport into first. The welcome branch reads them
     * in that order for the create and import cards, so swapping them here would swap the cards'
     * actions.
     */
    public PlanSelectionContent(boolean loading, Function0 onCreate, Function0 onImport) {
        this.variant = 3;
        this.loading = loading;
        this.second = onCreate;
        this.first = onImport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // The receiver must not be null; the check throws, naming the parameter,
                // otherwise.
                Intrinsics.checkNotNullParameter(scope, "$this$CheckoutCard");
                // Skips only when the flags masked with 17 equal 16 and the composer is skipping;
                // for example, 16 can skip, while 17 or 0 always redraw.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CommercialPlan plan = (CommercialPlan) this.first;
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    String upperCase = PaymentComposables.planLabel(plan.billingPeriod).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    TextKt.Text(upperCase, null, ThemeKt.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeKt.typography(composer).title, composer, 0, 0, 65530);
                    TextKt.Text(plan.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeKt.typography(composer).subtitle, composer, 0, 0, 65534);
                    TextKt.Text(plan.priceDisplay, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeKt.typography(composer).body, composer, 0, 0, 65534);
                    String str = plan.description;
                    // The description line appears only when it is not blank; each branch opens a
                    // group with its own key, and the single end(false) after them closes
                    // whichever one was opened.
                    if (!StringsKt.isBlank(str)) {
                        composer.startReplaceableGroup(-582248281);
                        TextKt.Text(str, null, ThemeKt.colors(composer).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeKt.typography(composer).label, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceableGroup(-598608066);
                    }
                    composer.end(false);
                    int nodeCount = plan.nodeCount;
                    // A negative count means unknown: 12 shows "12 VPN nodes", 0 shows "0 VPN
                    // nodes", and -1 shows "Node count temporarily unavailable".
                    String nodes = nodeCount >= 0 ? nodeCount + " VPN nodes" : "Node count temporarily unavailable";
                    TextKt.Text(nodes, null, ThemeKt.colors(composer).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeKt.typography(composer).caption, composer, 0, 0, 65530);
                    // The button gets a modifier built from "plan-" plus the plan id, so id "pro"
                    // gives "plan-pro"; loading and the stored action are passed through
                    // unchanged.
                    PaymentComposables.PaymentMethodButton("Choose plan", this.loading, (Z3.a_2) this.second, androidx.compose.ui.platform.a_2.a(EmptyModifier.INSTANCE, "plan-".concat(plan.id)), (R.p_2) composer, 6, 0);
                }
                break;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The surface uses the color scheme's highlight at 10% alpha and a rounded
                    // shape of 16. Its content is a ContentSwitchLambda of kind 2, built from the
                    // same string, actions and loading flag.
                    long background = SolidColorBrush.withAlpha(0.1f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).highlight);
                    CornerBasedShape shape = RoundedShapes.of(16);
                    SurfaceKt.Surface(null, shape, background, 0L, 0.0f, 0.0f, null, ComposableLambda.create(-1556329990, new ContentSwitchLambda(2, (String) this.first, (CheckoutActions) this.second, this.loading), composer), composer, 12582912, 121);
                }
                break;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The order button is enabled only while nothing is loading.
                    boolean enabled = !this.loading;
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f);
                    CheckoutActions buffer2 = (CheckoutActions) this.first;
                    boolean changed = composer.changed(buffer2);
                    PaymentOrder order = (PaymentOrder) this.second;
                    // The non-short-circuit | makes both changed calls run on every pass. A new
                    // ItemClickAction is remembered when either the actions or the order differ
                    // from the previous pass, or on first composition.
                    boolean invalid = changed | composer.changed(order);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == ComposerSlots.EMPTY) {
                        rememberedValue = new ItemClickAction(buffer2, order, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ThemeKt.Button((Function0) rememberedValue, fullWidth, enabled, null, null, null, PaymentComposables.orderButtonLabel, composer, 805306416, 504);
                }
                break;
            }
            case 3: {
                PaddingValues padding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When the caller has not reported padding's state (bits 2 and 4 both clear), the
                // composer is asked, and the flags gain 4 if padding changed or 2 if it is the
                // same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(padding) ? 4 : 2;
                }
                // Skips only when the flags masked with 19 equal 18: padding marked same (2), bit
                // 16 set and the lowest bit clear. For example, flags 18 skip, while flags 20,
                // with padding changed, mask to 16 and redraw.
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    // The outer column combines the scaffold padding with a remembered scroll
                    // state, then adds padding of 24 and 20. Its children are arranged from the
                    // top and centered horizontally.
                    Modifier scrolled = ScaffoldUtils.withScroll(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, padding), ScaffoldUtils.rememberScroll(composer));
                    float horizontalPadding = 24;
                    Modifier padded = androidx.compose.foundation.layout.a_2.h(scrolled, horizontalPadding, 20);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    VerticalArrangement top = Arrangement.top;
                    ColumnPolicy policy = ColumnMeasurePolicy.create(top, centered, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    // Outer column node: created from the factory on first insertion, otherwise
                    // reused, then updated through the same policy, locals, key-hash and modifier
                    // setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeUpdates.set(composer, setMeasurePolicy, policy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposeUpdates.set(composer, setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ResourceIds.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeUpdates.set(composer, setModifier, materialized);
                    Modifier contentModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 560);
                    // The inner column aligns its children to the start and opens a second node
                    // inside the outer one, following the same create-or-reuse and setter steps.
                    ColumnPolicy contentPolicy = ColumnMeasurePolicy.create(top, Alignments.start, composer, 0);
                    int contentKeyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdates.set(composer, setMeasurePolicy, contentPolicy);
                    ComposeUpdates.set(composer, setLocalMap, contentLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                        ResourceIds.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
                    }
                    ComposeUpdates.set(composer, setModifier, contentMaterialized);
                    ClaimScreens.BrandHeader(0, composer);
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, 48));
                    R.x_2 localTypography = TypographyKt.LocalTypography;
                    TextStyle headline = ((Typography) composer.consume(localTypography)).headline;
                    TextKt.Text("Decentralized Privacy,\nmade simple.", null, AppTokens.headlineColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 390, 0, 65530);
                    float gap = 12;
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, gap));
                    TextStyle paragraph = ((Typography) composer.consume(localTypography)).paragraph;
                    TextKt.Text("VeilDVPN does not require an email address or phone number. Create an anonymous account protected by a recovery key, or import an existing identity.", null, AppTokens.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, paragraph, composer, 390, 0, 65530);
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, 38));
                    ImageVector createIcon = AppHelpers.createAccountIcon();
                    long createAccent = AppTokens.createAccent;
                    boolean loading = this.loading;
                    boolean enabled = !loading;
                    // Both cards are enabled only when not loading; the create card runs second
                    // and the import card runs first.
                    ClaimScreens.ActionCard(createIcon, createAccent, "Create account", "Create an anonymous account with a recovery key", enabled, (Function0) this.second, composer, 3504);
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, gap));
                    ClaimScreens.ActionCard(WalletUtils.importIcon(), AppTokens.importAccent, "Import identity", "Recover an existing account with its recovery key", enabled, (Function0) this.first, composer, 3504);
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, 28));
                    // While loading, a progress indicator sized 24 and centered horizontally
                    // appears below the cards; otherwise an empty group with a different key keeps
                    // the group structure consistent.
                    if (loading) {
                        composer.startReplaceableGroup(-563080785);
                        DividerKt.Indicator(2, 0, 384, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(companion, horizontalPadding).then(new HorizontalAlignElement(centered)));
                    } else {
                        composer.startReplaceableGroup(-583339223);
                    }
                    composer.end(false);
                    // After end(false) closes the replaceable group, the two end(true) calls close
                    // the inner and then the outer column node, the reverse of the order they were
                    // opened in.
                    composer.end(true);
                    composer.end(true);
                }
                break;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    // Inside the button, loading replaces the logo with an indicator of size 22 in
                    // the active color.
                    if (this.loading) {
                        composer.startReplaceableGroup(158710827);
                        Modifier indicatorModifier = androidx.compose.foundation.layout.c_2.i(companion, 22);
                        DividerKt.Indicator(2, 0, 438, 24, AppTokens.activeColor, 0L, composer, indicatorModifier);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(158918899);
                        // The logo comes from a drawable resource and is drawn at size 40 with the
                        // default color filter.
                        Painter logo = PlanUtils.painterResource(2131230845, composer);
                        ColorFilter colorFilter = ColorFilters.DEFAULT;
                        ImageKt.Image(logo, "Bluefrens", androidx.compose.foundation.layout.c_2.i(companion, 40), null, colorFilter, 0.0f, composer, 25008, 104);
                        composer.end(false);
                    }
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.m(12));
                    FontWeight weight = FontWeight.bold;
                    // The label is the string from first, drawn in bold.
                    TextKt.Text((String) this.first, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    ConnectionPhase confirmed = ConnectionPhase.CONFIRMED;
                    // Enum identity comparison: only the CONFIRMED phase adds a spacer and an
                    // "Active" check icon after the label.
                    if (((ConnectionPhase) this.second) == confirmed) {
                        composer.startReplaceableGroup(159339104);
                        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.m(8));
                        ImageVector check = VpnHelpers.checkIcon();
                        long activeColor = AppTokens.activeColor;
                        IconKt.Icon(check, "Active", androidx.compose.foundation.layout.c_2.i(companion, 20), activeColor, composer, 3504, 0);
                    } else {
                        composer.startReplaceableGroup(31983540);
                    }
                    composer.end(false);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
