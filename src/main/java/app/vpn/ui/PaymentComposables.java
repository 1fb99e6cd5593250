/*
 * Renders the checkout screens of a paid plan flow with Jetpack Compose, along with the strings
 * they show. PaywallDialog reads a PaymentService's checkout and wallet state, keeps a millisecond
 * clock and wraps the service's methods into a CheckoutActions. PaymentSheet then works out the
 * plan, the message, a busy flag and whether Solana payment is offered, and passes them to content
 * lambdas and, for two steps, a choice sheet. Each composable computes flag bits per parameter,
 * may skip its body, and ends by storing a restart lambda that holds its original arguments.
 */
package app.vpn.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.plans.PlansScreenContent;
import app.vpn.PaymentService;
import app.vpn.CommercialCheckoutState;
import app.vpn.ProductKind;
import app.vpn.SolanaWalletState;
import app.vpn2.CommercialPlan;
import app.vpn2.OrderStatus;
import app.vpn2.PaymentInstructions;
import app.vpn2.PaymentOrder;

import java.util.Iterator;
import java.util.List;

/**
 * Has only static members: composable functions, string helpers and lambda values, so it is used
 * without ever creating an instance.
 */
public abstract class PaymentComposables {
    /**
     * Each cachedLambda field is assigned exactly once in the static block below. The named fields
     * at the end of the class are extra references to some of them, and ConnectedWalletRow uses
     * cachedLambda12 directly, so renumbering or removing one affects every reader.
     */
    public static final Z.a_2 cachedLambda1;
    public static final Z.a_2 cachedLambda10;
    public static final Z.a_2 cachedLambda11;
    public static final Z.a_2 cachedLambda12;
    public static final Z.a_2 cachedLambda13;
    public static final Z.a_2 cachedLambda14;
    public static final Z.a_2 cachedLambda15;
    public static final Z.a_2 cachedLambda16;
    public static final Z.a_2 cachedLambda17;
    public static final Z.a_2 cachedLambda18;
    public static final Z.a_2 cachedLambda19;
    public static final Z.a_2 cachedLambda2;
    public static final Z.a_2 cachedLambda20;
    public static final Z.a_2 cachedLambda21;
    public static final Z.a_2 cachedLambda22;
    public static final Z.a_2 cachedLambda23;
    public static final Z.a_2 cachedLambda24;
    public static final Z.a_2 cachedLambda25;
    public static final Z.a_2 cachedLambda26;
    public static final Z.a_2 cachedLambda27;
    public static final Z.a_2 cachedLambda28;
    public static final Z.a_2 cachedLambda29;
    public static final Z.a_2 cachedLambda3;
    public static final Z.a_2 cachedLambda30;
    public static final Z.a_2 cachedLambda31;
    public static final Z.a_2 cachedLambda32;
    public static final Z.a_2 cachedLambda33;
    public static final Z.a_2 cachedLambda34;
    public static final Z.a_2 cachedLambda35;
    public static final Z.a_2 cachedLambda36;
    public static final Z.a_2 cachedLambda37;
    public static final Z.a_2 cachedLambda38;
    public static final Z.a_2 cachedLambda39;
    public static final Z.a_2 cachedLambda4;
    public static final Z.a_2 cachedLambda40;
    public static final Z.a_2 cachedLambda41;
    public static final Z.a_2 cachedLambda42;
    public static final Z.a_2 cachedLambda43;
    public static final Z.a_2 cachedLambda44;
    public static final Z.a_2 cachedLambda45;
    public static final Z.a_2 cachedLambda46;
    public static final Z.a_2 cachedLambda47;
    public static final Z.a_2 cachedLambda48;
    public static final Z.a_2 cachedLambda49;
    public static final Z.a_2 cachedLambda5;
    public static final Z.a_2 cachedLambda50;
    public static final Z.a_2 cachedLambda51;
    public static final Z.a_2 cachedLambda52;
    public static final Z.a_2 cachedLambda53;
    public static final Z.a_2 cachedLambda54;
    public static final Z.a_2 cachedLambda55;
    public static final Z.a_2 cachedLambda56;
    public static final Z.a_2 cachedLambda57;
    public static final Z.a_2 cachedLambda58;
    public static final Z.a_2 cachedLambda59;
    public static final Z.a_2 cachedLambda6;
    public static final Z.a_2 cachedLambda60;
    public static final Z.a_2 cachedLambda61;
    public static final Z.a_2 cachedLambda62;
    public static final Z.a_2 cachedLambda63;
    public static final Z.a_2 cachedLambda64;
    public static final Z.a_2 cachedLambda65;
    public static final Z.a_2 cachedLambda66;
    public static final Z.a_2 cachedLambda67;
    public static final Z.a_2 cachedLambda68;
    public static final Z.a_2 cachedLambda69;
    public static final Z.a_2 cachedLambda7;
    public static final Z.a_2 cachedLambda70;
    public static final Z.a_2 cachedLambda71;
    public static final Z.a_2 cachedLambda72;
    public static final Z.a_2 cachedLambda73;
    public static final Z.a_2 cachedLambda74;
    public static final Z.a_2 cachedLambda75;
    public static final Z.a_2 cachedLambda76;
    public static final Z.a_2 cachedLambda77;
    public static final Z.a_2 cachedLambda8;
    public static final Z.a_2 cachedLambda9;

    // Composable lambdas that capture nothing, created once
    static {
        // Each entry passes a fixed int, false and a new lambda object. Within PlansScreenContent,
        // ButtonAndItemContent, SessionScreenContent and FaqContentLambda, the constructor integer
        // is the only argument that varies, so it alone tells entries of the same class apart.
        // These assignments run when the class is initialized, before any static method here can
        // be called.
        cachedLambda1 = new Z.a_2(234844648, false, new PlansScreenContent(2));
        cachedLambda2 = new Z.a_2(-1512406621, false, new PlansScreenContent(3));
        cachedLambda3 = new Z.a_2(1811409581, false, new ButtonAndItemContent(4));
        cachedLambda4 = new Z.a_2(1741344670, false, new ButtonAndItemContent(5));
        cachedLambda5 = new Z.a_2(-1640002372, false, new ButtonAndItemContent(6));
        cachedLambda6 = new Z.a_2(1086675340, false, new ButtonAndItemContent(7));
        cachedLambda7 = new Z.a_2(-1728886825, false, new ButtonAndItemContent(8));
        cachedLambda8 = new Z.a_2(267056196, false, new ButtonAndItemContent(9));
        cachedLambda9 = new Z.a_2(580293479, false, new ButtonAndItemContent(0));
        cachedLambda10 = new Z.a_2(-1056628679, false, new ButtonAndItemContent(1));
        cachedLambda11 = new Z.a_2(623164157, false, new ButtonAndItemContent(2));
        cachedLambda12 = new Z.a_2(-1630568073, false, new ButtonAndItemContent(3));
        cachedLambda13 = new Z.a_2(782615943, false, new ButtonAndItemContent(10));
        cachedLambda14 = new Z.a_2(-835366843, false, new ButtonAndItemContent(12));
        cachedLambda15 = new Z.a_2(1074057455, false, new PlansScreenContent(10));
        cachedLambda16 = new Z.a_2(-2103943820, false, new PlansScreenContent(16));
        cachedLambda17 = new Z.a_2(1702662846, false, new PlansScreenContent(19));
        cachedLambda18 = new Z.a_2(-560103101, false, new SessionScreenContent(7));
        cachedLambda19 = new Z.a_2(1728230985, false, new PlansScreenContent(29));
        cachedLambda20 = new Z.a_2(-1490182902, false, new FaqContentLambda(2));
        cachedLambda21 = new Z.a_2(-413629493, false, new FaqContentLambda(3));
        cachedLambda22 = new Z.a_2(-215519862, false, new SessionScreenContent(11));
        cachedLambda23 = new Z.a_2(1142578590, false, new PlansScreenContent(8));
        cachedLambda24 = new Z.a_2(100337277, false, new PlansScreenContent(14));
        cachedLambda25 = new Z.a_2(1628341212, false, new SessionScreenContent(0));
        cachedLambda26 = new Z.a_2(-1173117488, false, new SessionScreenContent(5));
        cachedLambda27 = new Z.a_2(-1510337606, false, new SessionScreenContent(10));
        cachedLambda28 = new Z.a_2(-227435767, false, new SessionScreenContent(12));
        cachedLambda29 = new Z.a_2(-912188210, false, new FaqContentLambda(4));
        cachedLambda30 = new Z.a_2(-861503217, false, new FaqContentLambda(5));
        cachedLambda31 = new Z.a_2(439102406, false, new SessionScreenContent(13));
        cachedLambda32 = new Z.a_2(-975080555, false, new ButtonAndItemContent(11));
        cachedLambda33 = new Z.a_2(-1841263910, false, new PlansScreenContent(4));
        cachedLambda34 = new Z.a_2(260564635, false, new PlansScreenContent(5));
        cachedLambda35 = new Z.a_2(-148716620, false, new ButtonAndItemContent(13));
        cachedLambda36 = new Z.a_2(-544836235, false, new ButtonAndItemContent(14));
        cachedLambda37 = new Z.a_2(-1393012142, false, new PlansScreenContent(6));
        cachedLambda38 = new Z.a_2(1680867472, false, new PlansScreenContent(7));
        cachedLambda39 = new Z.a_2(-349884172, false, new ButtonAndItemContent(15));
        cachedLambda40 = new Z.a_2(-819865113, false, new ButtonAndItemContent(16));
        cachedLambda41 = new Z.a_2(101661944, false, new ButtonAndItemContent(17));
        cachedLambda42 = new Z.a_2(-1425183244, false, new PlansScreenContent(9));
        cachedLambda43 = new Z.a_2(1832667475, false, new PlansScreenContent(11));
        cachedLambda44 = new Z.a_2(795550898, false, new PlansScreenContent(12));
        cachedLambda45 = new Z.a_2(-219797231, false, new ButtonAndItemContent(18));
        cachedLambda46 = new Z.a_2(-901270135, false, new PlansScreenContent(13));
        cachedLambda47 = new Z.a_2(-900251884, false, new ButtonAndItemContent(19));
        cachedLambda48 = new Z.a_2(-1737731977, false, new ButtonAndItemContent(20));
        cachedLambda49 = new Z.a_2(-730809288, false, new ButtonAndItemContent(21));
        cachedLambda50 = new Z.a_2(131189550, false, new ButtonAndItemContent(22));
        cachedLambda51 = new Z.a_2(1934304447, false, new ButtonAndItemContent(23));
        cachedLambda52 = new Z.a_2(1269930939, false, new PlansScreenContent(15));
        cachedLambda53 = new Z.a_2(-1397717631, false, new ButtonAndItemContent(24));
        cachedLambda54 = new Z.a_2(1238914936, false, new ButtonAndItemContent(25));
        cachedLambda55 = new Z.a_2(-861113029, false, new ButtonAndItemContent(26));
        cachedLambda56 = new Z.a_2(1333826302, false, new ButtonAndItemContent(27));
        cachedLambda57 = new Z.a_2(1365463424, false, new ButtonAndItemContent(28));
        cachedLambda58 = new Z.a_2(666791287, false, new ButtonAndItemContent(29));
        cachedLambda59 = new Z.a_2(738838055, false, new PlansScreenContent(17));
        cachedLambda60 = new Z.a_2(404214556, false, new SessionScreenContent(1));
        cachedLambda61 = new Z.a_2(1789635755, false, new SessionScreenContent(2));
        cachedLambda62 = new Z.a_2(805183280, false, new PlansScreenContent(18));
        cachedLambda63 = new Z.a_2(-248925247, false, new PlansScreenContent(20));
        cachedLambda64 = new Z.a_2(-2066026312, false, new PlansScreenContent(21));
        cachedLambda65 = new Z.a_2(-250538823, false, new PlansScreenContent(22));
        cachedLambda66 = new Z.a_2(925362724, false, new SessionScreenContent(3));
        cachedLambda67 = new Z.a_2(-964462956, false, new SessionScreenContent(4));
        cachedLambda68 = new Z.a_2(-1958278826, false, new PlansScreenContent(23));
        cachedLambda69 = new Z.a_2(1062289407, false, new PlansScreenContent(24));
        cachedLambda70 = new Z.a_2(1356268253, false, new PlansScreenContent(25));
        cachedLambda71 = new Z.a_2(-979116602, false, new PlansScreenContent(26));
        cachedLambda72 = new Z.a_2(-1814648106, false, new SessionScreenContent(6));
        cachedLambda73 = new Z.a_2(565536283, false, new PlansScreenContent(27));
        new Z.a_2(2013895785, false, new PlansScreenContent(28));
        cachedLambda74 = new Z.a_2(-1812867013, false, new SessionScreenContent(8));
        cachedLambda75 = new Z.a_2(-599482012, false, new SessionScreenContent(9));
        cachedLambda76 = new Z.a_2(-457681058, false, new FaqContentLambda(0));
        cachedLambda77 = new Z.a_2(1974896792, false, new FaqContentLambda(1));
    }

    public static final void PaymentChainLogo(String chain, R.p_2 composer, int changed) {
        composer.R(-921066800);
        // The flag for chain is 4 or 2, chosen by composer.f. Merged with changed and masked with
        // 3, it equals 2 only when bit 0 of changed is clear and either the flag is 2 or changed
        // already carries bit 1. Only then, and only if composer.x() returns true, is composer.L()
        // called in place of building the logo.
        if ((((composer.f(chain) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Drawable ids: SOL, USDC, otherwise the fallback icon
            int icon = a4.i_2.a(chain, "SOL") ? 2131230902 : a4.i_2.a(chain, "USDC") ? 2131230903 : 2131230901;
            d0.m_2 modifier = d0.m_2.a;
            // The background is a 44-unit square around the 36-unit icon drawn below. Its color is
            // k0.u_2.c only when a4.i_2.a(chain, "P2P") holds, and k0.u_2.f for every other chain,
            // SOL and USDC included.
            d0.p_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 44),
                    a4.i_2.a(chain, "P2P") ? k0.u_2.c : k0.u_2.f, D.e_2.a);
            A0.F_2 measurePolicy = y.o_2.e(d0.b_2.o, false);
            int compositeKey = composer.P;
            R.i0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, background);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            // Node setup shared by every layout in this file: composer.O decides between
            // composer.l(nodeFactory) and composer.c0(), then the measure policy, locals,
            // composite key and modifier are set in that order. The key goes through b1.a_2.p only
            // when composer.O is set or composer.G() differs from compositeKey. composer.p(true)
            // at the end closes the node opened by composer.T(), so each T needs exactly one
            // matching p(true).
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, measurePolicy);
            R.d_2.P(composer, C0.i_2.d, locals);
            C0.h_2 setCompositeKey = C0.i_2.f;
            if (composer.O || !a4.i_2.a(composer.G(), compositeKey)) {
                b1.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            // The description is built from the chain and the literal " logo". The values 384 and
            // 120 are fixed flags, not bits taken from changed.
            h4.m_2.a(p5.d_2.R(icon, composer), b1.a_2.l(chain, " logo"), androidx.compose.foundation.layout.c_2.i(modifier, 36), null,
                    null, 0.0F, composer, 384, 120);
            composer.p(true);
        }
        // Every composable here that starts with composer.R ends this way. When composer.r()
        // returns a scope, its d field gets a lambda holding the original arguments and the
        // caller's changed value, not the locally computed flags. Here that lambda is LabelContent
        // with the int 0; PaymentQrCode uses the same class with 2.
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelContent(changed, 0, chain);
        }
    }

    /**
     * Wraps content in a full-width card with corner radius 20 and a 1-unit border, with colors
     * read from the theme value O.P_2.a. A highlighted card derives its fill and border from that
     * value's field a through k0.u_2.b, using 0.07 and 0.3; a plain card uses fields p and A
     * unchanged. Bit 1 of defaults stands for an omitted highlighted and bit 2 for an omitted
     * expanded. expanded is used only by the ThemedScreenLambda that wraps content.
     */
    public static final void SectionCard(boolean highlighted, boolean expanded, Z.a_2 content, R.p_2 composer, int changed,
            int defaults) {
        composer.R(1517441720);
        // An omitted highlighted forces its slot to 6 without calling composer.g. A supplied one
        // is compared only when changed leaves bits 6 empty. expanded follows the same rule with
        // 0x30, 32 and 16.
        int highlightedDefault = defaults & 1;
        int dirty;
        if (highlightedDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.g(highlighted) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int expandedDefault = defaults & 2;
        if (expandedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the lower flag value of three slots, and 146 is 2+16+128. content
        // gets no flag of its own, so its 128 must come from the caller. Example: PlanCard passes
        // changed 384 and defaults 3, so dirty becomes 0x1B6; 0x1B6 & 0x93 is 146, and the call is
        // skipped whenever composer.x() returns true.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // Omitted values are replaced only after the skip test. The restart lambda below
            // therefore captures false for them when the body ran, and the values as passed when
            // it was skipped.
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (expandedDefault != 0) {
                expanded = false;
            }
            d0.p_2 modifier = androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F);
            D.d_2 shape = D.e_2.a(20);
            long containerColor;
            if (highlighted) {
                // Each color branch opens with its own composer.Q int, and the single
                // composer.p(false) after the if closes whichever branch ran. A new branch here
                // needs a distinct int and must still reach that one composer.p(false).
                composer.Q(-2027379957);
                containerColor = k0.u_2.b(0.07F, ((O.N_2) composer.k(O.P_2.a)).a);
            } else {
                composer.Q(-2027378337);
                containerColor = ((O.N_2) composer.k(O.P_2.a)).p;
            }
            composer.p(false);
            // The border width is the same for both variants; only the border color depends on
            // highlighted.
            float borderWidth = 1;
            long borderColor;
            if (highlighted) {
                composer.Q(-2027375414);
                borderColor = k0.u_2.b(0.3F, ((O.N_2) composer.k(O.P_2.a)).a);
            } else {
                composer.Q(-2027373825);
                borderColor = ((O.N_2) composer.k(O.P_2.a)).A;
            }
            composer.p(false);
            // Unlike PaymentChoiceMenu, this call forwards none of the function's own flags:
            // 12582918 and 56 are fixed.
            O.m2_2.a(modifier, shape, containerColor, 0L, 0.0F, 0.0F, h.a_2.a(borderWidth, borderColor),
                    Z.f_2.b(-1884208259, new ThemedScreenLambda(expanded, content, 0, (byte) 0), composer), composer,
                    12582918, 56);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DialogContentLambda(highlighted, expanded, content, changed, defaults);
        }
    }

    /**
     * A full-width clickable choice with corner radius 16, enabled by enabled, whose content comes
     * from MenuContentLambda with the asset, title and message. externalPaymentTitle must not be
     * null, because String.concat throws NullPointerException on a null argument while building
     * the "choice-" string.
     */
    public static final void PaymentChoiceMenu(String selectedAsset, String externalPaymentTitle, String externalPaymentMessage,
            boolean enabled, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-1480591300);
        int dirty;
        // selectedAsset, externalPaymentTitle and externalPaymentMessage are compared only when
        // changed leaves their slot empty. enabled and onClick are compared on every call, giving
        // 2048 or 1024 in slot 3 and 16384 or 8192 in slot 4.
        if ((changed & 6) == 0) {
            dirty = (composer.f(selectedAsset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(externalPaymentTitle) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.f(externalPaymentMessage) ? 256 : 128) : dirty)
                | (composer.g(enabled) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the lower flag of all five slots, and 9362 is 2+16+128+1024+8192.
        // The body is therefore skipped only when every slot holds its lower value and
        // composer.x() returns true.
        if ((dirtyAll & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            // dirtyAll >> 12 & 0xe moves onClick's slot from bits 12-14 into slot 0, and dirtyAll
            // >> 3 & 0x380 moves enabled's slot from bits 9-11 into bits 6-8. These match
            // O.t0_2.i's first and third arguments; 0x6000000 is a fixed part.
            O.t0_2.i(onClick,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F),
                    "choice-".concat(externalPaymentTitle)), enabled, D.e_2.a(16), null, null, null,
                    Z.f_2.b(-1424321293, new MenuContentLambda(selectedAsset, externalPaymentTitle, externalPaymentMessage, 0),
                    composer), composer, dirtyAll >> 12 & 0xe | 0x6000000 | dirtyAll >> 3 & 0x380, 240);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitledSectionWrapper(selectedAsset, externalPaymentTitle, externalPaymentMessage, enabled, onClick,
                    changed);
        }
    }

    /**
     * Lays out the whole checkout from the current state: a full-size surface holds
     * CheckoutContent, and a choice sheet is added only for the steps ASSET or SOLANA_METHOD when
     * no order exists. Everything CheckoutContent and the sheets receive is computed here from
     * state, solana and nowMillis. actions supplies every callback, including onDismissChoice for
     * both sheets.
     */
    public static final void PaymentSheet(CommercialCheckoutState state, SolanaWalletState solana, long nowMillis,
            boolean solanaRequested, CheckoutActions actions, R.p_2 composer, int changed) {
        a4.i_2.e(state, "state");
        a4.i_2.e(solana, "solana");
        composer.R(-2101961313);
        // All five parameters are compared on every call, whatever changed already holds. state
        // goes through composer.h, and the others go through composer.f, composer.e or composer.g
        // according to their type.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(solana) ? 32 : 16) | (composer.e(nowMillis) ? 256 : 128)
                | (composer.g(solanaRequested) ? 2048 : 1024) | (composer.f(actions) ? 16384 : 8192);
        // The body runs when any slot holds its higher value or composer.x() returns false.
        // composer.L() sits in the final else, the reverse of the other functions here.
        if ((dirty & 0x2493) != 9362 || !composer.x()) {
            // Plan of the selected order, or else the selected plan
            Iterator iterator = state.plans.iterator();
            Object candidate;
            PaymentOrder selectedOrder;
            // selectedOrder is assigned before the hasNext check, so it holds state.order even
            // when plans is empty. Each plan id is compared with the order's planId when an order
            // exists, otherwise with state.selectedPlanId, and the first match ends the loop.
            // Example: plans [a, b], no order and selectedPlanId "b" give plan b on the second
            // pass. A null selectedPlanId matches nothing, because equals is called on the plan
            // id.
            do {
                boolean hasNext = iterator.hasNext();
                selectedOrder = state.order;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((CommercialPlan) candidate).id.equals(selectedOrder != null ? selectedOrder.planId
                    : state.selectedPlanId));
            // plan is null when no plan matched, for example with an empty plan list. It is passed
            // on unchanged to CheckoutContent and to the asset sheet.
            CommercialPlan plan = (CommercialPlan) candidate;
            ProductKind checkout = ProductKind.CHECKOUT;
            ProductKind kind = state.step;
            boolean showCheckout;
            // Checkout shows when step is CHECKOUT or when any order exists, so an existing order
            // wins over every other step value.
            if (kind != checkout && selectedOrder == null) {
                showCheckout = false;
            } else {
                showCheckout = true;
            }
            boolean solanaPayable;
            // With an order, Solana payment needs instructions on network "solana" that name the
            // payer. Without an order, the asset must be SOL or USDC and external
            // payment must be off.
            if (selectedOrder != null) {
                PaymentInstructions instructions = selectedOrder.payment;
                if (instructions == null || !"solana".equals(instructions.network) || instructions.payer == null) {
                    solanaPayable = false;
                } else {
                    solanaPayable = true;
                }
            } else if (!D2.a_2.Q(new String[]{"SOL", "USDC"}).contains(state.selectedAsset) || state.externalPayment) {
                solanaPayable = false;
            } else {
                solanaPayable = true;
            }
            // state.error is replaced by the wallet's error only when checkout shows, Solana is
            // payable, solanaRequested is true and the wallet error is not null. statusError is
            // the fallback only when the chosen message is still null. Example: state.error null,
            // solana.error set and solanaRequested false leave message null, so statusError is
            // used.
            String message = state.error;
            if (showCheckout && solanaPayable && solanaRequested) {
                String solanaError = solana.error;
                if (solanaError != null) {
                    message = solanaError;
                }
            }
            if (message == null) {
                message = state.statusError;
            }
            boolean busy;
            // busy is true while state.loading or solana.busy is true. It is captured by the back
            // action, CheckoutContent and both sheet lambdas.
            if (!state.loading && !solana.busy) {
                busy = false;
            } else {
                busy = true;
            }
            z.s_2 listState = z.v_2.a(composer);
            Boolean showCheckoutKey = showCheckout;
            String orderId = selectedOrder != null ? selectedOrder.id : null;
            // ResetScrollEffect is built once per listState and reused after that. It is passed to
            // R.d_2.g together with showCheckout and the order id, so both values go with it on
            // every pass.
            boolean listStateChanged = composer.f(listState);
            Object resetScroll = composer.G();
            R.S_2 empty = R.l_2.a;
            if (listStateChanged || resetScroll == empty) {
                resetScroll = new ResetScrollEffect(listState, null);
                composer.Z(resetScroll);
            }
            R.d_2.g(showCheckoutKey, orderId, (Z3.e_2) resetScroll, composer);
            // MessageScrollEffect is rebuilt whenever message or listState is flagged as changed,
            // and is passed to R.d_2.f together with message.
            boolean messageChanged = composer.f(message) | composer.f(listState);
            Object messageScroll = composer.G();
            if (messageChanged || messageScroll == empty) {
                messageScroll = new MessageScrollEffect(message, listState, null);
                composer.Z(messageScroll);
            }
            R.d_2.f(composer, (Z3.e_2) messageScroll, message);
            // (dirty & 0xe000) == 16384 holds only when the actions slot carries exactly its
            // higher value. onBack is therefore rebuilt for a flagged actions object or a changed
            // busy value, and otherwise kept from composer.G().
            boolean backChanged = composer.g(busy) | (dirty & 0xe000) == 16384;
            Object onBack = composer.G();
            if (backChanged || onBack == empty) {
                onBack = new ToggleFlagAction(actions, busy);
                composer.Z(onBack);
            }
            F4.g_2.a(showCheckout, onBack, composer, 0, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            R.N0_2 colors = O.P_2.a;
            // The surface fills the screen with theme color n. Its flags 12582918 and 122 are
            // fixed and do not come from dirty.
            O.m2_2.a(fillMaxSize, null, ((O.N_2) composer.k(colors)).n, 0L, 0.0F, 0.0F, null,
                    Z.f_2.b(-2013419270, new CheckoutContent(listState, message, actions, busy, showCheckout, state,
                    plan, selectedOrder, solanaPayable, solana, nowMillis), composer), composer, 12582918, 122);
            // Each sheet shows only while no order exists, and step holds a single value, so at
            // most one of the two sheets is composed on a pass. Both sheets get a fresh state from
            // O.W0_2.f, the theme's p color, and actions.onDismissChoice as their dismiss
            // callback.
            if (kind == ProductKind.ASSET && selectedOrder == null) {
                composer.Q(1103077537);
                O.R1_2 sheetState = O.W0_2.f(composer, 6, 2);
                long sheetColor = ((O.N_2) composer.k(colors)).p;
                Z.a_2 sheetContent = Z.f_2.b(146056855, new PaymentSheetLambda(state, plan, busy, actions, 0), composer);
                O.W0_2.a(actions.onDismissChoice, null, sheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null,
                        null, sheetContent, composer, 0);
            } else {
                // The else branches of both sheet checks open a group with the same int
                // 1089147811. Each if/else therefore always opens exactly one group for the
                // composer.p(false) that follows it.
                composer.Q(1089147811);
            }
            composer.p(false);
            if (kind == ProductKind.SOLANA_METHOD && selectedOrder == null) {
                composer.Q(1104100072);
                O.R1_2 sheetState = O.W0_2.f(composer, 6, 2);
                long sheetColor = ((O.N_2) composer.k(colors)).p;
                Z.a_2 sheetContent = Z.f_2.b(-1075353458, new PaymentSheetLambda(state, busy, actions, solana), composer);
                O.W0_2.a(actions.onDismissChoice, null, sheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null,
                        null, sheetContent, composer, 0);
            } else {
                composer.Q(1089147811);
            }
            composer.p(false);
        } else {
            composer.L();
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContentLambda(state, solana, nowMillis, solanaRequested, actions, changed);
        }
    }

    /**
     * Connects a PaymentService to PaymentSheet. It reads the controller's checkout and wallet
     * state, keeps a clock for countdowns, and wraps controller methods into the CheckoutActions
     * the sheet calls. All callback arguments are checked for null.
     */
    public static final void PaywallDialog(PaymentService controller, String title, Z3.a_2 onDismiss,
            Z3.a_2 onConfirmP2p, Z3.a_2 onConnectSolana, Z3.a_2 onDisconnectSolana, Z3.a_2 onConfirmSolana,
            Z3.a_2 onWallet, R.p_2 composer, int changed) {
        // title is the only reference parameter not passed to a4.i_2.e.
        a4.i_2.e(controller, "controller");
        a4.i_2.e(onDismiss, "onDismiss");
        a4.i_2.e(onConfirmP2p, "onConfirmP2p");
        a4.i_2.e(onConnectSolana, "onConnectSolana");
        a4.i_2.e(onDisconnectSolana, "onDisconnectSolana");
        a4.i_2.e(onConfirmSolana, "onConfirmSolana");
        a4.i_2.e(onWallet, "onWallet");
        composer.R(-340816281);
        int dirty = changed | (composer.h(controller) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128)
                | (composer.h(onConfirmP2p) ? 2048 : 1024) | (composer.h(onConnectSolana) ? 16384 : 8192)
                | (composer.h(onDisconnectSolana) ? 131072 : 65536) | (composer.h(onConfirmSolana) ? 1048576 : 524288)
                | (composer.h(onWallet) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the lower flag of all eight slots, and 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304. A single higher flag, or composer.x() returning
        // false, makes the body run.
        if ((dirty & 0x492493) == 4793490 && composer.x()) {
            composer.L();
        } else {
            // Both values returned by p5.d_2.n are read through getValue(). walletState is read
            // three times below: for connected, for address, and for the wallet given to
            // PaymentSheet. Each read gives what it holds at that moment.
            R.M0_2 checkoutState = p5.d_2.n(controller.getState(), composer);
            R.Y_2 walletState = p5.d_2.n(controller.getApi().getStateView(), composer);
            Object clock = composer.G();
            R.S_2 empty = R.l_2.a;
            // The clock is seeded with System.currentTimeMillis() only on the first pass, when
            // composer.G() returns the empty value. It is never reseeded, not even for a new
            // controller, and ClockTickEffect is the only object here that receives it.
            if (clock == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                int longStateMarker = R.b_2.b;
                clock = new R.d0_2(currentTimeMillis);
                composer.Z(clock);
            }
            R.d0_2 now = (R.d0_2) clock;
            // titleChanged is 1 only when title's slot holds exactly 32. A new title then replaces
            // the requested holder with a fresh one that starts at false, so a Solana request made
            // under one title does not carry over to the next.
            int titleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object requested = composer.G();
            if (titleChanged != 0 || requested == empty) {
                requested = R.d_2.I(Boolean.FALSE, R.S_2.p);
                composer.Z(requested);
            }
            R.Y_2 solanaRequested = (R.Y_2) requested;
            boolean controllerChanged = composer.h(controller);
            Object openEffect = composer.G();
            // RefreshCoroutine is rebuilt only for a changed controller, and is passed to R.d_2.f
            // together with title.
            if (controllerChanged || openEffect == empty) {
                openEffect = new RefreshCoroutine(controller, null);
                composer.Z(openEffect);
            }
            R.d_2.f(composer, (Z3.e_2) openEffect, title);
            Boolean connected = ((SolanaWalletState) walletState.getValue()).connected;
            String address = ((SolanaWalletState) walletState.getValue()).address;
            // ConnectionToggleCollector is rebuilt when walletState or controller is flagged, and
            // goes to R.d_2.g with the connected and address values read just above.
            boolean walletChanged = composer.f(walletState) | composer.h(controller);
            Object walletEffect = composer.G();
            if (walletChanged || walletEffect == empty) {
                walletEffect = new ConnectionToggleCollector(controller, walletState, null);
                composer.Z(walletEffect);
            }
            R.d_2.g(connected, address, (Z3.e_2) walletEffect, composer);
            L3.n_2 unit = L3.n_2.a;
            Object tick = composer.G();
            // ClockTickEffect is built once, holding the same clock object now, and is given the
            // single value L3.n_2.a.
            if (tick == empty) {
                tick = new ClockTickEffect(now, null);
                composer.Z(tick);
            }
            R.d_2.f(composer, (Z3.e_2) tick, unit);
            // CheckoutDisposer is rebuilt for a changed controller and passed to R.d_2.c together
            // with that controller.
            boolean disposeChanged = composer.h(controller);
            Object dispose = composer.G();
            if (disposeChanged || dispose == empty) {
                dispose = new CheckoutDisposer(controller);
                composer.Z(dispose);
            }
            R.d_2.c(controller, (Z3.c_2) dispose, composer);
            CommercialCheckoutState state = (CommercialCheckoutState) checkoutState.getValue();
            SolanaWalletState wallet = (SolanaWalletState) walletState.getValue();
            // nowMillis is read from the clock on every pass, so PaymentSheet always gets the time
            // the clock holds right then.
            long nowMillis = now.g();
            boolean requestedValue = (Boolean) solanaRequested.getValue();
            // Each controller method is wrapped from its name and JVM descriptor into a D0.n_2
            // with first argument 1, for the one-argument methods, or a D0.m_2 with 0, for the
            // no-argument ones. Each wrapper is rebuilt only when controller is flagged, so the
            // same callbacks survive ordinary recomposition.
            boolean selectPlanChanged = composer.h(controller);
            Object selectPlan = composer.G();
            if (selectPlanChanged || selectPlan == empty) {
                D0.n_2 reference = new D0.n_2(1, controller, PaymentService.class, "selectPlan",
                        "selectPlan(Ljava/lang/String;)V", 0, 17);
                composer.Z(reference);
                selectPlan = reference;
            }
            Z3.c_2 onSelectPlan = (Z3.c_2) selectPlan;
            boolean selectAssetChanged = composer.h(controller);
            Object selectAsset = composer.G();
            if (selectAssetChanged || selectAsset == empty) {
                D0.n_2 reference = new D0.n_2(1, controller, PaymentService.class, "selectAsset",
                        "selectAsset(Ljava/lang/String;)V", 0, 18);
                composer.Z(reference);
                selectAsset = reference;
            }
            Z3.c_2 onSelectAsset = (Z3.c_2) selectAsset;
            boolean selectExternalChanged = composer.h(controller);
            Object selectExternal = composer.G();
            if (selectExternalChanged || selectExternal == empty) {
                D0.n_2 reference = new D0.n_2(1, controller, PaymentService.class, "selectExternalPayment",
                        "selectExternalPayment(Z)V", 0, 19);
                composer.Z(reference);
                selectExternal = reference;
            }
            Z3.c_2 onSelectExternalPayment = (Z3.c_2) selectExternal;
            boolean dismissChoiceChanged = composer.h(controller);
            Object dismissChoice = composer.G();
            if (dismissChoiceChanged || dismissChoice == empty) {
                D0.m_2 reference = new D0.m_2(0, controller, PaymentService.class, "dismissPaymentChoice",
                        "dismissPaymentChoice()V", 0, 22);
                composer.Z(reference);
                dismissChoice = reference;
            }
            Z3.a_2 onDismissPaymentChoice = (Z3.a_2) dismissChoice;
            boolean changeAssetChanged = composer.h(controller);
            Object changeAsset = composer.G();
            if (changeAssetChanged || changeAsset == empty) {
                D0.m_2 reference = new D0.m_2(0, controller, PaymentService.class, "changePaymentAsset",
                        "changePaymentAsset()V", 0, 23);
                composer.Z(reference);
                changeAsset = reference;
            }
            Z3.a_2 onChangePaymentAsset = (Z3.a_2) changeAsset;
            boolean newPurchaseChanged = composer.h(controller);
            Object newPurchase = composer.G();
            if (newPurchaseChanged || newPurchase == empty) {
                D0.m_2 reference = new D0.m_2(0, controller, PaymentService.class, "newPurchase", "newPurchase()V", 0,
                        18);
                composer.Z(reference);
                newPurchase = reference;
            }
            Z3.a_2 onNewPurchase = (Z3.a_2) newPurchase;
            boolean createOrderChanged = composer.h(controller);
            Object createOrder = composer.G();
            if (createOrderChanged || createOrder == empty) {
                D0.m_2 reference = new D0.m_2(0, controller, PaymentService.class, "createOrder", "createOrder()V", 0,
                        19);
                composer.Z(reference);
                createOrder = reference;
            }
            Z3.a_2 onCreateOrder = (Z3.a_2) createOrder;
            // onConnect wraps the caller's onConnectSolana together with the requested holder in
            // EndpointProbe. It is rebuilt when that holder is flagged or when onConnectSolana's
            // slot holds exactly 16384. onConfirm below follows the same pattern for
            // onConfirmSolana, using the slot test 0x380000 == 1048576.
            boolean connectChanged = composer.f(solanaRequested) | (dirty & 0xe000) == 16384;
            Object connect = composer.G();
            if (connectChanged || connect == empty) {
                connect = new EndpointProbe(onConnectSolana, solanaRequested, 0);
                composer.Z(connect);
            }
            Z3.a_2 onConnect = (Z3.a_2) connect;
            boolean prepareChanged = composer.h(controller);
            Object prepare = composer.G();
            if (prepareChanged || prepare == empty) {
                D0.m_2 reference = new D0.m_2(0, controller, PaymentService.class, "prepareSolana", "prepareSolana()V",
                        0, 20);
                composer.Z(reference);
                prepare = reference;
            }
            Z3.a_2 onPrepareSolana = (Z3.a_2) prepare;
            boolean confirmChanged = composer.f(solanaRequested) | (dirty & 0x380000) == 1048576;
            Object confirm = composer.G();
            if (confirmChanged || confirm == empty) {
                confirm = new EndpointProbe(onConfirmSolana, solanaRequested, 1);
                composer.Z(confirm);
            }
            Z3.a_2 onConfirm = (Z3.a_2) confirm;
            boolean openChanged = composer.h(controller);
            Object open = composer.G();
            if (openChanged || open == empty) {
                D0.m_2 reference = new D0.m_2(0, controller, PaymentService.class, "open", "open()V", 0, 21);
                composer.Z(reference);
                open = reference;
            }
            Z3.a_2 onOpen = (Z3.a_2) open;
            boolean selectOrderChanged = composer.h(controller);
            Object selectOrder = composer.G();
            if (selectOrderChanged || selectOrder == empty) {
                D0.n_2 reference = new D0.n_2(1, controller, PaymentService.class, "selectOrder",
                        "selectOrder(Lcom/example/payclient/model/PaymentOrder;)V", 0, 15);
                composer.Z(reference);
                selectOrder = reference;
            }
            Z3.c_2 onSelectOrder = (Z3.c_2) selectOrder;
            boolean deleteOrderChanged = composer.h(controller);
            Object deleteOrder = composer.G();
            if (deleteOrderChanged || deleteOrder == empty) {
                D0.n_2 reference = new D0.n_2(1, controller, PaymentService.class, "deleteOrder",
                        "deleteOrder(Lcom/example/payclient/model/PaymentOrder;)V", 0, 16);
                composer.Z(reference);
                deleteOrder = reference;
            }
            Z3.c_2 onDeleteOrder = (Z3.c_2) deleteOrder;
            // PaymentSheet gets changed 0, so every flag it uses comes from its own comparisons.
            // CheckoutActions takes seventeen callbacks in a fixed order: the caller's onDismiss,
            // onConfirmP2p, onDisconnectSolana and onWallet are passed as they are, while
            // onConnect and onConfirm are the wrapped forms built above.
            PaymentSheet(state, wallet, nowMillis, requestedValue,
                    new CheckoutActions(onDismiss, onSelectPlan, onSelectAsset, onSelectExternalPayment, onDismissPaymentChoice,
                    onChangePaymentAsset, onNewPurchase, onCreateOrder, onConfirmP2p, onConnect, onDisconnectSolana,
                    onPrepareSolana, onConfirm, onWallet, onOpen, onSelectOrder, onDeleteOrder), composer, 0);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentHost(controller, title, onDismiss, onConfirmP2p, onConnectSolana, onDisconnectSolana,
                    onConfirmSolana, onWallet, changed);
        }
    }

    /**
     * Builds a column with 8-unit spacing: "Wallet connected" in the theme's f color, then a row
     * with 12-unit spacing holding the address and a disconnect button. The button's content is
     * cachedLambda12, and it is enabled by enabled.
     */
    public static final void ConnectedWalletRow(SolanaWalletState wallet, boolean enabled, Z3.a_2 onDisconnect,
            R.p_2 composer, int changed) {
        composer.R(-1155848672);
        int dirty = changed | (composer.f(wallet) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.h(onDisconnect) ? 256 : 128);
        // 0x93 masks the lower flags of wallet, enabled and onDisconnect; 146 is 2+16+128.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            y.b_2 arrangements = y.j.a;
            y.g_2 columnSpacing = new y.g_2(8);
            d0.m_2 modifier = d0.m_2.a;
            y.t_2 columnPolicy = y.r_2.a(columnSpacing, d0.b_2.w, composer, 6);
            int columnKey = composer.P;
            R.i0_2 columnLocals = composer.m();
            d0.p_2 columnModifier = d0.a_2.c(composer, modifier);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            C0.h_2 setMeasurePolicy = C0.i_2.e;
            R.d_2.P(composer, setMeasurePolicy, columnPolicy);
            C0.h_2 setLocals = C0.i_2.d;
            R.d_2.P(composer, setLocals, columnLocals);
            C0.h_2 setCompositeKey = C0.i_2.f;
            if (composer.O || !a4.i_2.a(composer.G(), columnKey)) {
                b1.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            C0.h_2 setModifier = C0.i_2.c;
            R.d_2.P(composer, setModifier, columnModifier);
            long successColor = ((O.N_2) composer.k(O.P_2.a)).f;
            R.N0_2 typography = O.A2_2.a;
            O.u2_2.b("Wallet connected", null, successColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((O.z2_2) composer.k(typography)).i, composer, 6, 0, 65530);
            d0.g_2 centerVertically = d0.b_2.u;
            y.P_2 rowPolicy = y.O_2.a(new y.g_2(12), centerVertically, composer, 54);
            int rowKey = composer.P;
            R.i0_2 rowLocals = composer.m();
            d0.p_2 rowModifier = d0.a_2.c(composer, modifier);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, setMeasurePolicy, rowPolicy);
            R.d_2.P(composer, setLocals, rowLocals);
            if (composer.O || !a4.i_2.a(composer.G(), rowKey)) {
                b1.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            R.d_2.P(composer, setModifier, rowModifier);
            y.Q_2 rowScope = y.Q_2.a;
            String address = wallet.address;
            if (address == null) {
                address = "";
            }
            // Long addresses are shortened to their first and last six characters
            O.u2_2.b(address.length() > 16 ? i4.h_2.s0(address, 6) + "\u2026" + i4.h_2.t0(address, 6) : address,
                    y.Q_2.a(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((O.z2_2) composer.k(typography)).k, composer, 0, 0, 65532);
            // dirty >> 6 & 0xe moves onDisconnect's slot into slot 0, and dirty << 3 & 0x380 moves
            // enabled's slot from bits 3-5 into bits 6-8. These match O.t0_2.k's first and third
            // arguments.
            O.t0_2.k(onDisconnect, null, enabled, null, null, null, cachedLambda12, composer,
                    dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x380, 506);
            // The first composer.p(true) closes the row and the second closes the column, in
            // reverse order of opening.
            composer.p(true);
            composer.p(true);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentSwitchLambda(wallet, enabled, onDisconnect, changed, 0);
        }
    }

    /**
     * Shows formTitle, then amountEntryField, then a button that hands the clipboard and the value
     * to DeferredAction. formTitle never gets a composer.f flag, so skipping depends on the
     * caller's changed carrying 2 for slot 0 and on the value's lower flag 16 (0x13 == 18).
     */
    public static final void WalletRouteContent(String formTitle, String amountEntryField, R.p_2 composer, int changed) {
        composer.R(1447735507);
        int dirty = changed | (composer.f(amountEntryField) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            D0.n0_2 clipboard = (D0.n0_2) composer.k(D0.r0_2.d);
            int valueBits = dirty & 0x70;
            // Copying is tracked in a Boolean holder that starts at false. It is replaced by a new
            // false holder whenever the value's slot holds exactly 32, so a new value clears an
            // earlier copied mark.
            int valueChanged = valueBits == 32 ? 1 : 0;
            Object copiedState = composer.G();
            R.S_2 empty = R.l_2.a;
            if (valueChanged != 0 || copiedState == empty) {
                copiedState = R.d_2.I(Boolean.FALSE, R.S_2.p);
                composer.Z(copiedState);
            }
            R.Y_2 copied = (R.Y_2) copiedState;
            d0.m_2 modifier = d0.m_2.a;
            d0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            d0.f_2 centerHorizontally = d0.b_2.x;
            y.b_2 arrangements = y.j.a;
            y.t_2 columnPolicy = y.r_2.a(new y.g_2(8), centerHorizontally, composer, 54);
            int compositeKey = composer.P;
            R.i0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, fillWidth);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, columnPolicy);
            R.d_2.P(composer, C0.i_2.d, locals);
            C0.h_2 setCompositeKey = C0.i_2.f;
            if (composer.O || !a4.i_2.a(composer.G(), compositeKey)) {
                b1.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            O.u2_2.b(formTitle, null, ((O.N_2) composer.k(O.P_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((O.z2_2) composer.k(O.A2_2.a)).n, composer, 6, 0, 65530);
            // The value itself is drawn by a LabelContent lambda with the int 1, passed to
            // I.b0_2.c.
            I.b0_2.c(null, Z.f_2.b(1367587436, new LabelContent(amountEntryField, 1), composer), composer, 48);
            // The copy action is rebuilt when the clipboard, the value or the copied holder is
            // flagged. It captures all three, so it always copies the value currently shown.
            boolean copyChanged = composer.h(clipboard) | valueBits == 32 | composer.f(copied);
            Object copy = composer.G();
            if (copyChanged || copy == empty) {
                copy = new DeferredAction(clipboard, amountEntryField, copied, 0);
                composer.Z(copy);
            }
            Z3.a_2 onCopy = (Z3.a_2) copy;
            // The button is 44 units in one dimension with Float.NaN for the other, and has 16
            // horizontal and 10 vertical padding. Its label comes from ComposableBlock with
            // formTitle and the copied holder.
            d0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 44, Float.NaN);
            float horizontalPadding = 16;
            float verticalPadding = 10;
            O.t0_2.h(onCopy, buttonModifier, false, null, null, null,
                    new y.K(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    Z.f_2.b(699214011, new ComposableBlock(0, formTitle, copied), composer), composer, 817889328, 380);
            composer.p(true);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WalletRouteContent(changed, 0, formTitle, amountEntryField);
        }
    }

    /**
     * Draws a card with corner radius 16 whose accent color reflects the order status. order must
     * not be null, because its status and isActive() are read at once. The compact flag and
     * needsAttention go only to PaymentStatusContent.
     */
    public static final void OrderStatusCard(PaymentOrder order, boolean compact, R.p_2 composer, int changed) {
        composer.R(-996457470);
        if ((((composer.f(order) ? 4 : 2) | changed | (composer.g(compact) ? 32 : 16)) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // An attention status wins over isActive(): an active order that is UNDERPAID,
            // OVERPAID, MANUAL_REVIEW or FAILED still gets color w. Otherwise color f goes to
            // active orders and color a to the rest.
            boolean needsAttention = D2.a_2.Q(new OrderStatus[]{OrderStatus.UNDERPAID, OrderStatus.OVERPAID,
                    OrderStatus.MANUAL_REVIEW, OrderStatus.FAILED}).contains(order.status);
            long accent;
            if (needsAttention) {
                composer.Q(182087207);
                accent = ((O.N_2) composer.k(O.P_2.a)).w;
            } else if (order.isActive()) {
                composer.Q(182088971);
                accent = ((O.N_2) composer.k(O.P_2.a)).f;
            } else {
                composer.Q(182090281);
                accent = ((O.N_2) composer.k(O.P_2.a)).a;
            }
            composer.p(false);
            // The container uses the accent passed through k0.u_2.b with 0.1, and the content gets
            // the unmodified accent.
            long containerColor = k0.u_2.b(0.1F, accent);
            O.m2_2.a(null, D.e_2.a(16), containerColor, 0L, 0.0F, 0.0F, null,
                    Z.f_2.b(5338183, new PaymentStatusContent(compact, order, accent, needsAttention), composer), composer,
                    12582912, 121);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda(order, compact, changed);
        }
    }

    /**
     * Caches either an image built from the address or null, and draws the QR column only when an
     * image exists. The cache is rebuilt only when address's slot holds exactly 4 or nothing is
     * stored yet.
     */
    public static final void PaymentQrCode(String address, R.p_2 composer, int changed) {
        String content = address;
        composer.R(1032452500);
        int dirty = changed | (composer.f(address) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            int addressChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.G();
            if (addressChanged != 0 || cached == R.l_2.a) {
                // When i4.h_2.b0 reports the address, content is set to null and QrCodes.toBitmap
                // is not called. A null bitmap also stores null, and the null stays cached until
                // the address changes, so a failed encoding is not retried on every pass.
                boolean blank = i4.h_2.b0(address);
                cached = null;
                if (blank) {
                    content = null;
                }
                if (content != null) {
                    Bitmap bitmap = QrCodes.toBitmap(content);
                    if (bitmap != null) {
                        cached = new k0.h_2(bitmap);
                    }
                }
                composer.Z(cached);
            }
            k0.h_2 image = (k0.h_2) cached;
            if (image != null) {
                composer.Q(1531816146);
                d0.m_2 modifier = d0.m_2.a;
                d0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                d0.f_2 centerHorizontally = d0.b_2.x;
                y.b_2 arrangements = y.j.a;
                float spacing = 12;
                y.t_2 columnPolicy = y.r_2.a(new y.g_2(spacing), centerHorizontally, composer, 54);
                int compositeKey = composer.P;
                R.i0_2 locals = composer.m();
                d0.p_2 materialized = d0.a_2.c(composer, fillWidth);
                C0.j.a.getClass();
                C0.n_2 nodeFactory = C0.i_2.b;
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                R.d_2.P(composer, C0.i_2.e, columnPolicy);
                R.d_2.P(composer, C0.i_2.d, locals);
                C0.h_2 setCompositeKey = C0.i_2.f;
                if (composer.O || !a4.i_2.a(composer.G(), compositeKey)) {
                    b1.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                }
                R.d_2.P(composer, C0.i_2.c, materialized);
                // The image gets the description "Payment address QR code" and the tag string
                // "payment-address-qr". Its modifier chain uses 228 and the 12-unit spacing value
                // for both the corner shape and the padding around the image.
                h4.m_2.b(image, "Payment address QR code",
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(modifier,
                        228), 1.0F)), k0.u_2.c, D.e_2.a(spacing)), spacing), "payment-address-qr"), null, composer, 48, 120);
                L0.I_2 textStyle = ((O.z2_2) composer.k(O.A2_2.a)).l;
                O.u2_2.b("Scan the address with your wallet", null, ((O.N_2) composer.k(O.P_2.a)).s, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                composer.p(true);
            } else {
                // With no image, a group is still opened with 1507067854, so the composer.p(false)
                // below closes exactly one group in either branch.
                composer.Q(1507067854);
            }
            composer.p(false);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelContent(changed, 2, address);
        }
    }

    /**
     * Shows the instructions of one order inside a highlighted, expanded SectionCard. instructions
     * and order must not be null, because their fields are read before anything is drawn.
     */
    public static final void PaymentInstructionsCard(CommercialCheckoutState state, SolanaWalletState solana, PaymentOrder order,
            PaymentInstructions instructions, long nowMillis, CheckoutActions actions, R.p_2 composer, int changed) {
        composer.R(2007900993);
        // 0x12493 keeps bit 0 and the lower flag of all six slots, and 74898 is
        // 2+16+128+1024+8192+65536.
        if (((changed | (composer.h(state) ? 4 : 2) | (composer.f(solana) ? 32 : 16) | (composer.f(order) ? 256 : 128)
                | (composer.f(instructions) ? 2048 : 1024) | (composer.e(nowMillis) ? 16384 : 8192)
                | (composer.f(actions) ? 131072 : 65536)) & 0x12493) == 74898 && composer.x()) {
            composer.L();
        } else {
            // Paying needs no loading, an idle wallet, status AWAITING_PAYMENT and instructions
            // that are not expired. Expiry is strict, so at nowMillis == expiresAt paying is
            // already off.
            boolean canPay = !state.loading && !solana.busy && instructions.expiresAt > nowMillis
                    && order.status == OrderStatus.AWAITING_PAYMENT;
            // A wallet is needed only for Solana instructions that come without a payer.
            boolean needsWallet = "solana".equals(instructions.network) && instructions.payer == null;
            // 438 is 0x1B6 and fills the first three flag slots, so SectionCard takes those flags
            // as given and never asks composer.g about highlighted or expanded. PaymentInfoCard
            // receives canPay and needsWallet along with the order, instructions, time, state,
            // actions and wallet.
            SectionCard(true, true, Z.f_2.b(1002641942, new PaymentInfoCard(order, instructions, nowMillis, needsWallet,
                    state, canPay, actions, solana), composer), composer, 438, 0);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PaymentStatusHost(state, solana, order, instructions, nowMillis, actions, changed);
        }
    }

    /**
     * A plain SectionCard whose content PlanSelectionContent builds from plan, selected and
     * onClick. defaults 3 marks both booleans as omitted, so the false values passed are replaced
     * with false again, and changed 384 supplies content's lower flag.
     */
    public static final void PlanCard(CommercialPlan plan, boolean selected, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-79686161);
        if ((((composer.h(plan) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128))
                & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            SectionCard(false, false, Z.f_2.b(1324758212, new PlanSelectionContent(plan, selected, onClick), composer), composer,
                    384, 3);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentSwitchLambda(plan, selected, onClick, changed, 1);
        }
    }

    /**
     * A full-width button 52 units tall with 20 horizontal and 14 vertical padding. Its label
     * comes from ButtonLabel with the chain, and it is enabled by enabled.
     */
    public static final void PaymentMethodButton(String chain, boolean enabled, Z3.a_2 onClick, d0.p_2 modifier,
            R.p_2 composer, int changed, int defaults) {
        composer.R(-384489212);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(chain) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyWithClick = ((changed & 0x30) == 0 ? dirty | (composer.g(enabled) ? 32 : 16) : dirty)
                | (composer.h(onClick) ? 256 : 128);
        // Bit 8 of defaults marks an omitted modifier. Its slot is then forced to 0xc00 without
        // calling composer.f, and after the skip test the modifier becomes d0.m_2.a.
        int modifierDefault = defaults & 8;
        int dirtyAll;
        d0.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirtyWithClick | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyAll = dirtyWithClick | (composer.f(modifier) ? 2048 : 1024);
        }
        // 0x493 keeps bit 0 and the lower flag of the four slots, and 1170 is 2+16+128+1024.
        if ((dirtyAll & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            if (modifierDefault != 0) {
                actualModifier = d0.m_2.a;
            }
            d0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(actualModifier, 1.0F), 52, Float.NaN);
            float verticalPadding = 14;
            // The corner radius reuses verticalPadding, so changing that value changes both the
            // padding and the shape.
            D.d_2 shape = D.e_2.a(verticalPadding);
            float horizontalPadding = 20;
            // dirtyAll >> 6 & 0xe moves onClick's slot into slot 0, and dirtyAll << 3 & 0x380
            // moves enabled's slot into bits 6-8, matching O.t0_2.b's first and third arguments.
            O.t0_2.b(onClick, buttonModifier, enabled, shape, null, null, null,
                    new y.K(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null,
                    Z.f_2.b(751266036, new ButtonLabel(chain, 0), composer), composer,
                    dirtyAll >> 6 & 0xe | 0x30c00000 | dirtyAll << 3 & 0x380, 368);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda captures actualModifier. After a non-skipped call with an omitted
            // modifier, that is d0.m_2.a, and defaults still carries bit 8.
            scope.d = new MethodButtonRestart(chain, enabled, onClick, actualModifier, changed, defaults);
        }
    }

    /**
     * A full-width area clipped to radius 12, filled with a two-color gradient, made clickable
     * with enabled and onClick, padded by 20, and holding the text "Connect with Solana" in a
     * fixed color. Only onClick is passed to a4.i_2.e.
     */
    public static final void ConnectSolanaButton(boolean enabled, Z3.a_2 onClick, R.p_2 composer, int changed) {
        a4.i_2.e(onClick, "onClick");
        composer.R(285916046);
        // 0x13 keeps bit 0 and the lower flags of enabled and onClick, and 18 is 2+16.
        if (((changed | (composer.g(enabled) ? 4 : 2) | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            d0.m_2 modifier = d0.m_2.a;
            d0.p_2 clipped = h0.e_2.y(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), D.e_2.a(12));
            k0.u_2[] gradientColors = new k0.u_2[2];
            long startColor = k0.K.d(4288235007L);
            gradientColors[0] = new k0.u_2(startColor);
            long endColor = k0.K.d(4279562645L);
            gradientColors[1] = new k0.u_2(endColor);
            List gradient = M3.o_2.V(gradientColors);
            // The calls run in order: first the gradient background, then the clickable part with
            // enabled and onClick, then the 20-unit padding.
            d0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.a(clipped,
                    new k0.D_2(gradient)), enabled, null, new J0.g_2(0), onClick, 2), 20);
            y.b_2 arrangements = y.j.a;
            y.t_2 columnPolicy = y.r_2.a(new y.g_2(8), d0.b_2.w, composer, 6);
            int compositeKey = composer.P;
            R.i0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, buttonModifier);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, columnPolicy);
            R.d_2.P(composer, C0.i_2.d, locals);
            C0.h_2 setCompositeKey = C0.i_2.f;
            if (composer.O || !a4.i_2.a(composer.G(), compositeKey)) {
                b1.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            d0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            L0.I_2 textStyle = ((O.z2_2) composer.k(O.A2_2.a)).g;
            Q0.k_2 fontWeight = Q0.k_2.p;
            O.u2_2.b("Connect with Solana", fillWidth, k0.K.d(4278653453L), 0L, fontWeight, 0L, new W0.i_2(3), 0L, 0, false, 0,
                    0, textStyle, composer, 197046, 0, 64984);
            composer.p(true);
        }
        R.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CheckoutDismissDialog(enabled, onClick, changed);
        }
    }

    // Remaining time as minutes:seconds, never negative
    public static final String formatRemaining(long endMillis, long nowMillis) {
        // Division truncates toward zero, so 1999 ms left gives 1 second and -500 ms gives 0
        // before the clamp. Minutes are not folded into hours: 3600 seconds gives 60 minutes.
        long seconds = (endMillis - nowMillis) / 1000;
        if (seconds < 0L) {
            seconds = 0L;
        }
        long perMinute = 60;
        // Example: end 125400 and now 0 give 125 seconds, which is 2 minutes; 125 % 60 is 5, and
        // its string goes through i4.h_2.d0 with length 2 after the "2:" part.
        return seconds / perMinute + ":" + i4.h_2.d0(String.valueOf(seconds % perMinute), 2);
    }

    public static final String statusLabel(PaymentOrder order) {
        // Labels follow the ordinal of order.status, so they depend on the declaration order of
        // the OrderStatus constants, and reordering that enum changes which text each status gets.
        // Ordinals 0 and 1 share a label, and ordinal 7 splits on order.isActive(). An order with
        // a null status throws NullPointerException here.
        switch (order.status.ordinal()) {
            case 0:
            case 1:
                return "Preparing payment";
            case 2:
                return "Awaiting payment";
            case 3:
                return "Payment detected \u00b7 verifying";
            case 4:
                return "Confirming payment";
            case 5:
                return "Payment confirmed \u00b7 access queued";
            case 6:
                return "Activating your plan";
            case 7:
                if (order.isActive()) {
                    return "Plan active";
                }
                return "Paid period completed";
            case 8:
                return "Order expired";
            case 9:
                return "Incomplete payment";
            case 10:
                return "Extra payment received \u00b7 review required";
            case 11:
                return "Payment failed";
            case 12:
                return "Order cancelled";
            case 13:
                return "Review required";
            default:
                // Any ordinal past 13 reaches this throw, so a constant added to OrderStatus needs
                // its own case here.
                throw new C3.c_2();
        }
    }

    public static final String planLabel(String period) {
        // The hash code only narrows the choice, and equals confirms the match, so a different
        // string with the same hash falls through. "YEAR", "MONTH" and "SIX_MONTHS" are the only
        // periods mapped; any other string, including lowercase "month", is returned unchanged. A
        // null period throws at hashCode().
        int hashCode = period.hashCode();
        if (hashCode != 2719805) {
            if (hashCode != 73542240) {
                if (hashCode == 1510858768 && period.equals("SIX_MONTHS")) {
                    return "6 months";
                }
            } else if (period.equals("MONTH")) {
                return "1 month";
            }
        } else if (period.equals("YEAR")) {
            return "1 year";
        }
        return period;
    }

    /** A round badge with the first letter of an asset or chain. */
    public static final void LeadingBadge(String label, R.p_2 composer, int changed) {
        // Only the first char is upper-cased, with Locale.ROOT, so "sol" shows "S". Unlike the
        // other composables, this one never calls composer.R, never reads changed, and stores no
        // restart lambda.
        String letter = label == null || label.isEmpty() ? "?" : label.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        // A 36-unit badge in shape D.e_2.a, tinted by the theme's a color through k0.u_2.b with
        // 0.15. The letter is drawn by LabelContent with the int 4.
        O.m2_2.a(androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 36), D.e_2.a, k0.u_2.b(0.15F, ((O.N_2) composer.k(O.P_2.a)).a), 0L,
                0.0F, 0.0F, null, Z.f_2.b(-1330410221, new LabelContent(letter, 4), composer), composer, 12582918, 120);
    }

    /** A labelled value row (the order reference) with a copy button. */
    public static final void showReferenceRow(String label, String value, R.p_2 composer, int changed) {
        // changed is passed on untouched, so its bits keep WalletRouteContent's meaning: label in
        // slot 0 and value in slot 1.
        WalletRouteContent(label, value, composer, changed);
    }

    // The composable singletons the screen pieces name; each is one of the cached lambdas above.
    public static final Z.a_2 acceptNodeTrustContent = cachedLambda13;
    /**
     * These initializers run after the static block because static initialization follows textual
     * order. Moved above that block, they would read null.
     */
    public static final Z.a_2 dismissNodeTrustContent = cachedLambda14;
    public static final Z.a_2 retryButtonContent = cachedLambda45;
    public static final Z.a_2 submitButtonContent = cachedLambda10;
    public static final Z.a_2 choiceButtonContent = cachedLambda7;
    public static final Z.a_2 textButtonContent = cachedLambda3;
    public static final Z.a_2 buttonContent = cachedLambda60;
    public static final Z.a_2 actionButtonContent = cachedLambda51;
    public static final Z.a_2 orderButtonLabel = cachedLambda15;
    public static final Z.a_2 iconContent = cachedLambda42;
    public static final Z.a_2 lambda2 = cachedLambda1;
    public static final Z.a_2 lambda3 = cachedLambda2;
    public static final Z.a_2 dialogConfirmLabel = cachedLambda18;
    public static final Z.a_2 dialogDismissLabel = cachedLambda67;
    /**
     * dialogCloseLabel and actionButtonContent both point to cachedLambda51, so they are the same
     * object.
     */
    public static final Z.a_2 dialogCloseLabel = cachedLambda51;
    public static final Z.a_2 inputLabel = cachedLambda23;
    public static final Z.a_2 inputPlaceholder = cachedLambda24;
    public static final Z.a_2 decrementIcon = cachedLambda68;
    public static final Z.a_2 incrementIcon = cachedLambda69;
    public static final Z.a_2 settingsFirstItem = cachedLambda53;
    public static final Z.a_2 settingsSecondItem = cachedLambda54;
    public static final Z.a_2 settingsMiddleItem = cachedLambda55;
    public static final Z.a_2 settingsAfterSupportItem = cachedLambda56;
    public static final Z.a_2 settingsLastItem = cachedLambda57;
    public static final Z.a_2 checkoutLastItem = cachedLambda39;
}
