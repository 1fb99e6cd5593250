/*
 * Renders the checkout price card for a lazy list. The default variant is the list item: it builds
 * a variant-0 copy of itself with the same state, clock value, busy flag and handlers, wraps it as
 * a composable lambda and places it in PaymentComposables.SectionCard. Variant 0 is the card body:
 * a label, the quoted price or a status line, a refresh caption, a fee note, and a continue
 * button. The button's enabled state is derived from the same quote and clock.
 */
package app.vpn.ui;

import kotlin.Unit;
import font.FontWeights;
import kotlin.jvm.functions.Function3;
import helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ContentLambdas;
import layout.ColumnContentScope;
import lazy.LazyItemScope;
import material.MaterialKit;
import material.TextComposables;
import app.vpn2.CheckoutQuote;
import runtime.ComposeSession;
import app.vpn.CommercialCheckoutState;
import text.TextStyle;

public final class CheckoutCardItem implements Function3 {

    public final int variant;
    public final CommercialCheckoutState state;
    public final long nowMillis;
    public final CheckoutActions handler;
    public final boolean busy;

    public CheckoutCardItem(CommercialCheckoutState state, long nowMillis, boolean busy, CheckoutActions handler, int i) {
        this.variant = i;
        this.state = state;
        this.nowMillis = nowMillis;
        this.busy = busy;
        this.handler = handler;
    }
    @Override
    public final Object invoke(Object x1, Object x2, Object x3) {
        switch (this.variant) {
            case 0: {
                ColumnContentScope checkoutCardScope = (ColumnContentScope) x1;
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(checkoutCardScope, "$this$CheckoutCard");
                // When the masked flags equal 16 and the session may skip, the card body is
                // skipped.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    TextStyle labelStyle = MaterialKit.typography(composer).label;
                    TextComposables.text("YOU PAY", null, MaterialKit.colors(composer).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
                    CommercialCheckoutState state = this.state;
                    CheckoutQuote quote = state.quote;
                    long nowMillis = this.nowMillis;
                    boolean quoteLoading = state.loading;
                    // With no quote the text only tells loading apart from failure: loading true
                    // shows the getting-price message, and false shows price unavailable.
                    if (quote == null) {
                        // Each branch opens a replace group with its own key and closes it with
                        // endGroup(false), so switching between having a quote and having none
                        // swaps that group's content.
                        composer.startReplaceGroup(1599034165);
                        String status = quoteLoading ? "Getting your price\u2026" : "Price unavailable";
                        TextComposables.text(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialKit.typography(composer).body, composer, 0, 0, 65534);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-1969385158);
                        // For example a displayAmount of "12.50" and an asset of "P2P" give "12.50
                        // P2P".
                        String price = quote.displayAmount + " " + quote.asset;
                        TextStyle priceStyle = MaterialKit.typography(composer).headline;
                        TextComposables.text(price, null, 0L, 0L, FontWeights.STRONG, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 196608, 0, 65502);
                        long expiresAt = quote.expiresAt;
                        // The countdown is shown only while expiresAt is strictly later than
                        // nowMillis; at equality or after, the caption switches to the refreshing
                        // message.
                        String refresh = expiresAt > nowMillis
                                ? Helpers.concat("Quote refreshes automatically \u00b7 ", PaymentComposables.formatRemaining(expiresAt, nowMillis))
                                : "Refreshing price\u2026";
                        TextStyle captionStyle = MaterialKit.typography(composer).caption;
                        TextComposables.text(refresh, null, MaterialKit.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                    TextStyle captionStyle = MaterialKit.typography(composer).caption;
                    TextComposables.text("Network fee added at payment", null, MaterialKit.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
                    // All four conditions must hold. For example, with busy and loading false and
                    // a quote expiring at 1000, a nowMillis of 999 enables the button while 1000
                    // disables it, matching the caption switch above.
                    boolean canContinue = !this.busy && !quoteLoading && quote != null && quote.expiresAt > nowMillis;
                    PaymentComposables.PaymentMethodButton("Continue to payment", canContinue, (Z3.a_2) this.handler.onCreateOrder, null, (R.p_2) composer, 6, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) x1;
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    CommercialCheckoutState state = this.state;
                    // The card's second flag is true only once a plan id has been selected.
                    boolean selected = state.selectedPlanId != null;
                    CheckoutActions handler = this.handler;
                    // The inner body is a variant-0 CheckoutCardItem sharing this instance's
                    // state, nowMillis, busy flag and handler, so the item and its body read the
                    // same snapshot.
                    ComposableLambda block = ContentLambdas.composableLambda(1574846529, new CheckoutCardItem(state, this.nowMillis, this.busy, handler, 0), composer);
                    PaymentComposables.SectionCard(true, selected, (Z.a_2) block, (R.p_2) composer, 390, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
