/*
 * Builds the body of a checkout card from one order, its payment instructions and a clock value,
 * choosing rows by order status, by whether the payment window has passed and by payment method.
 * Status and now versus details.expiresAt decide the countdown, the Solana address rows and the
 * action buttons, while CheckoutActions supplies the click handlers and CommercialCheckoutState
 * and SolanaWalletState decide button labels and whether they are enabled. Each conditional
 * section opens with which.Q and a branch-specific int and closes with which.p(false), so every
 * path makes matched calls.
 */
package app.vpn.ui;

import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import app.vpn2.PaymentInstructions;
import app.vpn2.PaymentOrder;
import app.vpn2.OrderStatus;
import app.vpn2.PreparedSolanaPayment;
import app.wallet.support.WalletUtils;

/**
 * Body of the checkout card. It always shows the header, the amount and the payment window line.
 * It then branches on isSolana, and otherwise on details.provider: "sentinel_direct" and "solana"
 * get extra rows, and any other method gets nothing more.
 */
public final class PaymentInfoCard implements Z3.f_2 {
    public final CheckoutActions actions;
    /**
     * Read only on the "solana" provider path while payment is awaited, for its isConnected and
     * isConnecting flags.
     */
    public final SolanaWalletState feeInfo;
    public final boolean isEnabled;
    /**
     * When true, the Solana rows are shown and details.provider is never read.
     */
    public final boolean isSolana;
    /**
     * Clock value compared against details.expiresAt; the window counts as open only while
     * expiresAt is strictly greater.
     */
    public final long now;
    public final CommercialCheckoutState network;
    public final PaymentInstructions paymentDetails;
    public final PaymentOrder paymentState;

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.u_2 checkoutCard = (y.u_2) obj;
        R.p_2 which = (R.p_2) obj2;
        int dirty = (Integer) obj3;
        a4.i_2.e(checkoutCard, "$this$CheckoutCard");
        // With dirty & 0x11 equal to 16 and which.x() true, only which.L() runs: dirty 0x10 gives
        // 16 and takes that path, while 0x11 gives 17 and builds the card.
        if ((dirty & 0x11) == 16 && which.x()) {
            which.L();
        } else {
            PaymentOrder state = this.paymentState;
            O.u2_2.b(state.isActive() ? "PAYMENT" : "TOTAL", null, O.t0_2.m(which).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    O.t0_2.o(which).n, which, 0, 0, 65530);
            PaymentInstructions details = this.paymentDetails;
            // For example displayAmount "1.5" and asset "SOL" give "1.5 SOL".
            String amountText = details.displayAmount + " " + details.asset;
            L0.I_2 amountStyle = O.t0_2.o(which).e;
            O.u2_2.b(amountText, null, 0L, 0L, Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, amountStyle, which, 196608, 0, 65502);
            boolean completed = state.hasBeenProcessed();
            OrderStatus awaiting = OrderStatus.AWAITING_PAYMENT;
            long now = this.now;
            OrderStatus status = state.status;
            long expiresAt = details.expiresAt;
            // The countdown line needs both an unprocessed order and AWAITING_PAYMENT status; any
            // other status gets the empty branch.
            if (!completed && status == awaiting) {
                which.Q(-1791079044);
                // At expiresAt equal to now the window already counts as ended, because the test
                // is strictly greater.
                String strWindow = expiresAt > now ? b1.a_2.s("Pay within ", PaymentComposables.formatRemaining(expiresAt, now)) : "Payment window ended";
                L0.I_2 captionStyle = O.t0_2.o(which).l;
                O.u2_2.b(strWindow, null, O.t0_2.m(which).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, which, 0, 0, 65530);
                which.p(false);
            } else {
                which.Q(-1813173364);
                which.p(false);
            }
            if (this.isSolana) {
                which.Q(-1790828161);
                O.u2_2.b("Solana mainnet", null, O.t0_2.m(which).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, O.t0_2.o(which).i,
                        which, 6, 0, 65530);
                // The address, amount and notices depend only on the window being open, not on
                // status, so an order being processed still shows them with the do-not-resend
                // text.
                if (expiresAt > now) {
                    which.Q(-1790667023);
                    String address = details.recipient;
                    // A null recipient becomes an empty string for both the QR code and the
                    // address row.
                    PaymentComposables.PaymentQrCode(address == null ? "" : address, which, 0);
                    PaymentComposables.WalletRouteContent("Payment address", address != null ? address : "", which, 6);
                    PaymentComposables.WalletRouteContent("Exact amount", details.displayAmount, which, 6);
                    String strNodePaymentAwaiting = status == awaiting ? "Send the exact amount on Solana. Payment is detected automatically."
                            : "This payment is being processed or has already been received. Do not send it again.";
                    O.u2_2.b(strNodePaymentAwaiting, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, O.t0_2.o(which).k, which, 0, 0, 65534);
                    // The rounding warning appears only while the order still awaits payment.
                    if (status == awaiting) {
                        which.Q(-1790128336);
                        L0.I_2 warningStyle = O.t0_2.o(which).l;
                        O.u2_2.b("Do not round the amount or subtract withdrawal fees.", null, O.t0_2.m(which).s, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, warningStyle, which, 6, 0, 65530);
                    } else {
                        which.Q(-1813173364);
                    }
                    which.p(false);
                } else {
                    which.Q(-1813173364);
                }
                // This closes the expiry branch's Q; the next call closes the one opened for the
                // Solana section.
                which.p(false);
                which.p(false);
            } else {
                String premium = details.provider;
                // details.provider has equals called on it directly, so it must not be null.
                boolean plan = premium.equals("sentinel_direct");
                CheckoutActions isPremium = this.actions;
                CommercialCheckoutState network = this.network;
                boolean isEnabled = this.isEnabled;
                // The fee caption is shown for sentinel_direct whatever the status; only the
                // confirm button is gated on awaiting payment.
                if (plan) {
                    which.Q(-1789894968);
                    L0.I_2 captionStyle = O.t0_2.o(which).l;
                    O.u2_2.b("Sentinel network fee added separately", null, O.t0_2.m(which).s, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, captionStyle, which, 6, 0, 65530);
                    if (status == awaiting) {
                        which.Q(1466289071);
                        // The label switches to "Resume same transaction" when network.preparedPayment
                        // is set. The action is onConfirmP2p either way.
                        PaymentComposables.PaymentMethodButton(network.preparedPayment ? "Resume same transaction" : "Confirm payment", isEnabled, (Z3.a_2) isPremium.onConfirmP2p, null, which, 0, 8);
                    } else {
                        which.Q(-1813173364);
                    }
                    which.p(false);
                    which.p(false);
                } else {
                    // Reached only when isSolana is false and provider equals "solana"; any other
                    // provider string gets the empty branch below.
                    if (premium.equals("solana")) {
                        which.Q(-1789486202);
                        PreparedSolanaPayment intrinsicSize = network.solanaPayment;
                        // With no prepared Solana payment yet, no fee rows are shown, but the
                        // buttons further down still appear.
                        if (intrinsicSize == null) {
                            which.Q(-1789466146);
                            which.p(false);
                        } else {
                            which.Q(-1789466145);
                            // 9 is the decimal count of SOL, since one SOL is 10^9 lamports.
                            O.u2_2.b(A.s_2.i("Network fee: ", WalletUtils.formatAtomicAmount(intrinsicSize.feeLamports, 9), " SOL"), null, 0L, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, O.t0_2.o(which).k, which, 0, 0, 65534);
                            String setupFee = intrinsicSize.rentLamports;
                            // rentLamports is compared as text, so only the exact string "0" hides
                            // the setup row; it must also be non-null.
                            if (!setupFee.equals("0")) {
                                which.Q(289083263);
                                String setupText = A.s_2.i("Token account setup: ", WalletUtils.formatAtomicAmount(setupFee, 9), " SOL");
                                L0.I_2 captionStyle = O.t0_2.o(which).l;
                                O.u2_2.b(setupText, null, O.t0_2.m(which).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, which, 0, 0,
                                        65530);
                            } else {
                                which.Q(265180434);
                            }
                            which.p(false);
                            which.p(false);
                        }
                        // Wallet buttons appear only while payment is awaited, whether or not a
                        // payment has been prepared.
                        if (status == awaiting) {
                            which.Q(-1789004090);
                            SolanaWalletState network2 = this.feeInfo;
                            if (!network2.isConnected) {
                                which.Q(1466312016);
                                // The connect button is enabled only when the checkout is not
                                // submitting and the wallet is not already connecting; either flag
                                // being true disables it.
                                PaymentComposables.ConnectSolanaButton(!network.submitting && !network2.isConnecting, (Z3.a_2) isPremium.onConnect, which, 0);
                                which.p(false);
                            } else {
                                which.Q(1466315697);
                                PreparedSolanaPayment intrinsicMeasurePolicy2 = network.solanaPayment;
                                // Without a prepared payment the user must first review the fee.
                                // Once one exists, the same slot triggers onConfirmSolana.
                                PaymentComposables.PaymentMethodButton(intrinsicMeasurePolicy2 == null ? "Review network fee" : "Pay with Solana", isEnabled,
                                        (Z3.a_2) (intrinsicMeasurePolicy2 == null ? isPremium.onPrepareSolana : isPremium.onConfirmSolana), null, which, 0, 8);
                                which.p(false);
                            }
                        } else {
                            which.Q(-1813173364);
                        }
                        // Closes the status branch; the following call closes the Solana-provider
                        // section or its empty alternative.
                        which.p(false);
                    } else {
                        which.Q(-1813173364);
                    }
                    which.p(false);
                }
            }
        }
        return L3.n_2.a;
    }

    /**
     * e reads paymentState and paymentDetails on every build, and network, actions and feeInfo on
     * some paths, so those must be non-null when their path runs.
     */
    public PaymentInfoCard(PaymentOrder var1, PaymentInstructions var2, long var3, boolean var5, CommercialCheckoutState var6, boolean var7, CheckoutActions var8, SolanaWalletState var9) {
        paymentState = var1;
        paymentDetails = var2;
        now = var3;
        isSolana = var5;
        network = var6;
        isEnabled = var7;
        actions = var8;
        feeInfo = var9;
    }
}
