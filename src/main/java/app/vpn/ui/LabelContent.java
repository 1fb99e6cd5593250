/*
 * Renders one small piece of UI around a single string, choosing among fourteen renderings by
 * variant: a payment logo and QR code, status and detail labels, plain or styled text, a centered
 * box with text or a location icon, and address, copy, QR and clear icons. The two-argument invoke
 * receives the Composer and the changed-flags integer from the composition. Most branches skip
 * recomposition when the flags allow it. The branches that delegate to other composables pass a
 * fixed flag value instead of the incoming flags.
 */
package app.vpn.ui;

import foundation.BoxKt;
import kotlin.jvm.functions.Function2;
import graphics.SolidColorBrush;
import helpers.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import material.IconKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeUpdates;
import runtime.Composer;
import runtime.PersistentCompositionLocalMap;
import kotlin.text.StringsKt;
import style.AppCodeGroup;
import symbols.IconSet;
import theme.AppTokens;
import ui.Alignments;
import ui.BoxAlignment;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;
import units.CryptoBytes;
import vector.ImageVector;
import app.vpn.support.VpnHelpers;
import wallet.WalletUtils;

public final class LabelContent implements Function2 {
    /**
     * Selects the rendering in invoke: 0 to 12 pick specific branches, and any other value falls
     * to the clear-icon branch.
     */
    public final int variant;
    /**
     * The text shown, or used to build a content description, by every branch.
     */
    public final String text;

    /**
     * The variant comes from the second int; the first int is not stored.
     */
    public LabelContent(int i, int i2, String str) {
        this.variant = i2;
        this.text = str;
    }

    public LabelContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.text;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only unboxed, which throws if they are null; the callee
                // gets a fixed value from updateChangedFlags(1) rather than the caller's flags.
                PaymentComposables.PaymentChainLogo(str, (R.p_2) composer, ComposeUpdates.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // (flags & 3) == 2 means the lowest bit is clear and the next bit is set; only
                // then may a skipping composer reuse the previous output through skipToGroupEnd.
                // For example, flags 6 mask to 2 and can skip, while flags 3 mask to 3 and always
                // redraw.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(str, androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f), 0L, 0L, null, 0L, new AppCodeGroup(3), 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.LocalTypography)).label, composer2, 48, 0, 65020);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentComposables.PaymentQrCode(str, (R.p_2) composer3, ComposeUpdates.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other delegating branches, this one passes updateChangedFlags(7).
                ClaimScreens.StatusLabel(str, composer4, ComposeUpdates.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Text sized at 11 sp, otherwise using the Text defaults.
                    TextKt.Text(str, null, 0L, CryptoBytes.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextKt.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The same plain text, drawn in the muted token color.
                    TextKt.Text(str, null, AppTokens.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Builds a Box node by hand: a centered box measure policy, the current
                    // composition locals and the materialized modifier are applied to a node that
                    // is created or reused.
                    BoxAlignment center = Alignments.center;
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    MeasurePolicy measurePolicy = BoxKt.boxPolicy(center, false);
                    int keyHash = composer8.compoundKeyHash;
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer8.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer8, companion);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    // startReusableNode opens the node group; while inserting, a new node comes
                    // from the factory, otherwise the existing node is reused and the setters
                    // below update it.
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    ComposeUpdates.set(composer8, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeUpdates.set(composer8, NodeSetters.setLocalMap, currentCompositionLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when the stored value
                    // differs, so unchanged recompositions skip that update.
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), keyHash)) {
                        ResourceIds.applyKeyHash(keyHash, composer8, keyHash, setKeyHash);
                    }
                    ComposeUpdates.set(composer8, NodeSetters.setModifier, materialized);
                    // A blank string, including an empty or whitespace-only one, shows a location
                    // icon described as "Automatic location" instead of text. The two branches
                    // open groups with different keys so the composer can tell which one it
                    // emitted last time.
                    if (!StringsKt.isBlank(str)) {
                        composer8.startReplaceableGroup(-684855184);
                        TextKt.Text(str, null, 0L, CryptoBytes.sp(22), null, 0L, null, 0L, 1, false, 1, 0, null, composer8, 3072, 3120, 120822);
                        composer8.end(false);
                    } else {
                        composer8.startReplaceableGroup(-684647174);
                        ImageVector locationIcon = WalletUtils.locationIcon();
                        long color = AppTokens.mutedColor;
                        IconKt.Icon(locationIcon, "Automatic location", androidx.compose.foundation.layout.c_2.i(companion, 20), color, composer8, 3504, 0);
                        composer8.end(false);
                    }
                    // end(true) closes the node group opened by startReusableNode; the inner
                    // end(false) calls only closed the replaceable groups.
                    composer8.end(true);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClaimScreens.DetailLabel(str, composer9, ComposeUpdates.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // The label gets a suffix, so "BTC" becomes "BTC address".
                    TextKt.Text(str.concat(" address"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The string serves only as the icon's content description, not as visible
                    // text.
                    IconKt.Icon(IconSet.addressIcon(), str, androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, 19), AppTokens.iconColor, composer11, 3456, 0);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // "BTC" gives the content description "Copy BTC address".
                    IconKt.Icon(WalletUtils.copyIcon(), "Copy " + str + " address", androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, 18), AppTokens.mutedColor, composer12, 3456, 0);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // "BTC" gives "Show BTC address QR code"; the tint is the neutral brush color.
                    IconKt.Icon(VpnHelpers.qrCodeIcon(), "Show " + str + " address QR code", androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, 19), SolidColorBrush.neutral, composer13, 3456, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // "search" gives "Clear search"; no size modifier is passed, so the Icon
                    // defaults apply.
                    IconKt.Icon(IconSet.clearIcon(), "Clear ".concat(str), null, AppTokens.mutedColor, composer14, 3072, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
