/*
 * Picks one of three renderings by its variant field, receiving the session and change flags as
 * its two invoke arguments. Variant 0 runs the wrapped content as is. Variant 1 emits one layout
 * node built from BoxPolicies with a padded modifier and runs the content inside it. Any other
 * variant hands the content to ClaimScreens.primaryButton. In variants 0 and 1 the content is
 * invoked with flags 0.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import layout.BoxPolicies;
import measure.MeasurePolicy;
import node.NodeBlock;
import node.NodeConstructor;
import node.NodeSetters;
import runtime.ComposeSession;
import runtime.ComposeUtils;
import runtime.CompositionLocalMap;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;

public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final ComposableLambda content;
    /**
     * Sets variant 2, so instances built this way always take the default branch and render
     * through ClaimScreens.primaryButton.
     */
    public ActionButtonContent(ComposableLambda content, int i) {
        this.variant = 2;
        this.content = content;
    }
    /**
     * Takes the variant straight from i: 0 and 1 select the plain and boxed renderings, and any
     * other value selects the default branch.
     */
    public ActionButtonContent(ComposableLambda content, int i, byte arg) {
        this.variant = i;
        this.content = content;
    }
    @Override
    public final Object invoke(Object x1, Object x2) {
        int variant = this.variant;
        ComposeSession composer = (ComposeSession) x1;
        Integer changed = (Integer) x2;
        switch (variant) {
            case 0:
                // When the low two change bits equal 2 and the session reports it may skip, the
                // group is skipped and the content is not re-run.
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    this.content.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0F);
                    float horizontal = 20;
                    Modifier padded = androidx.compose.foundation.layout.a_2.j(fillWidth, horizontal, 14, horizontal, 24);
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false);
                    // Both values are read before startReusableNode and are written into the node
                    // after it is created or reused below.
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    NodeConstructor factory = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, NodeSetters.SetMeasurePolicy, measurePolicy);
                    ComposeUtils.set(composer, NodeSetters.SetCompositionLocals, currentCompositionLocalMap);
                    NodeBlock setKeyHash = NodeSetters.SetKeyHash;
                    // The key hash is written only for a fresh node or when the remembered value
                    // differs from the current hash, so an unchanged reused node skips that
                    // setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        Helpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    ComposeUtils.set(composer, NodeSetters.SetModifier, materialized);
                    this.content.invoke(composer, 0);
                    // endGroup(true) closes the node group opened by startReusableNode, after the
                    // content has emitted its children inside it.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            default: {
                int flags = ComposeUtils.changedFlags(7);
                ClaimScreens.primaryButton(this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
