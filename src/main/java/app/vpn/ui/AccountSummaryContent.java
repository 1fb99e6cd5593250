/*
 * Builds an account summary card with Jetpack Compose: a column padded by 16 holding a logo
 * element sized 36, the title, the subtitle and the address, followed by a full-width row of up to
 * three buttons. All data arrives through the constructor and stays fixed, and f is the single
 * entry point, taking the composer and the change flags. The column node is opened first and the
 * row node inside it, and both stay open until the two closing calls at the end of f, so the
 * buttons land inside the column.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import theme.Palette;

public final class AccountSummaryContent implements Z3.e_2 {
    /**
     * Picks the logo colour, with NodeType.SENTINEL getting a fixed one, and is also passed to
     * SubscriptionScreen to build the logo content.
     */
    public final NodeType nodeType;
    public final long accentColor;
    public final String title;
    public final String subtitle;
    public final String address;
    public final boolean showImage;
    public final NftImageLoadState imageState;
    /**
     * Label and action for the optional first button of the row; if either is null that button is
     * not emitted.
     */
    public final String extraLabel;
    public final Z3.a_2 extraAction;
    public final Z3.a_2 primaryAction;
    /**
     * Not called directly: it is wrapped in a BooleanStateSetter that becomes the action of the
     * row's last button.
     */
    public final R.Y_2 dialogState;
    /**
     * Shared by the second and third buttons, which render it through LabelContent variants 11 and
     * 12.
     */
    public final String label;

    public AccountSummaryContent(NodeType nodeType, long accentColor, String title, String subtitle, String address, boolean showImage, NftImageLoadState imageState, String extraLabel, Z3.a_2 extraAction, Z3.a_2 primaryAction, R.Y_2 dialogState, String label) {
        this.nodeType = nodeType;
        this.accentColor = accentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.address = address;
        this.showImage = showImage;
        this.imageState = imageState;
        this.extraLabel = extraLabel;
        this.extraAction = extraAction;
        this.primaryAction = primaryAction;
        this.dialogState = dialogState;
        this.label = label;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        R.p_2 $composer = (R.p_2) p0;
        int $changed = ((Integer) p1).intValue();
        // The body runs unless the low two bits of $changed equal 2 and $composer.x() returns
        // true; in that one case only $composer.L() is called. For example $changed = 6 gives 6 &
        // 3 = 2, so skipping is possible, while 4 gives 0 and always emits.
        if (($changed & 3) != 2 || !$composer.x()) {

            d0.m_2 modifier = d0.m_2.a;

            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The same 16 pads the column and is passed again to the y.c_2.a call that follows the
            // logo.
            float padding = 16;

            d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(fillElement, padding);

            d0.f_2 horizontalAlignment = d0.b_2.x;

            y.t_2 columnMeasurePolicy = y.r_2.a(y.j.c,
                    horizontalAlignment, $composer, 48);

            int compositeKeyHash = $composer.P;

            R.i0_2 localMap = $composer.m();

            d0.p_2 materializedModifier = d0.a_2.c($composer, paddedModifier);

            C0.n_2 constructor = C0.i_2.b;
            // Opens the column node; the outer of the two p(true) calls at the end of f closes it,
            // so the two must stay paired.
            $composer.T();

            // With $composer.O true the node is created from constructor, otherwise $composer.c0()
            // is called; the setters below run in both cases.
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.c0();
            }

            C0.h_2 setPolicy = C0.i_2.e;
            R.d_2.P($composer, setPolicy, columnMeasurePolicy);

            C0.h_2 setLocalMap = C0.i_2.d;
            R.d_2.P($composer, setLocalMap, localMap);

            C0.h_2 setHash = C0.i_2.f;
            // The hash setter runs only when $composer.O is true or when a4.i_2.a returns false
            // for the value from $composer.G() and compositeKeyHash.
            if ($composer.O || !a4.i_2.a($composer.G(), compositeKeyHash)) {
                b1.a_2.p(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }

            C0.h_2 setModifier = C0.i_2.c;
            R.d_2.P($composer, setModifier, materializedModifier);

            D.d_2 logoShape = D.e_2.a(10);

            // For NodeType.SENTINEL the colour is the constant k0.u_2.c whatever accentColor
            // holds; any other node type passes 0.13 and accentColor to k0.u_2.b.
            long logoColor;
            if (nodeType == NodeType.SENTINEL) {
                logoColor = k0.u_2.c;
            } else {
                logoColor = k0.u_2.b(0.13F, accentColor);
            }

            Z.a_2 logoContent = Z.f_2.b(
                    -1834927142,
                    new SubscriptionScreen(showImage, imageState, nodeType, accentColor, 1),
                    $composer);

            O.m2_2.a(androidx.compose.foundation.layout.c_2.i(modifier,
                    36),
                    logoShape,
                    logoColor,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    logoContent,
                    $composer,
                    12582918,
                    120);

            y.c_2.a($composer,
                    androidx.compose.foundation.layout.c_2.d(modifier, padding));

            L0.I_2 titleStyle = ((O.z2_2) $composer.k(O.A2_2.a)).g;
            long titleColor = k0.u_2.c;

            O.u2_2.b(title,
                    null,
                    titleColor,
                    0L,
                    null,
                    0L,
                    new W0.i_2(3),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    titleStyle,
                    $composer,
                    384,
                    3120,
                    54778);

            long secondaryColor = Palette.textSecondary;
            long subtitleSize = a.a_2.T(12);

            O.u2_2.b(subtitle,
                    null,
                    secondaryColor,
                    subtitleSize,
                    null,
                    0L,
                    new W0.i_2(3),
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    $composer,
                    3456,
                    3072,
                    122354);

            y.c_2.a($composer,
                    androidx.compose.foundation.layout.c_2.d(modifier, 9));

            // The length() call needs a non-null address. An address of exactly 18 characters is
            // shown whole; at 19 or more the text becomes i4.h_2.s0(address, 7) and
            // i4.h_2.t0(address, 5) joined around a U+2026 ellipsis.
            String address = this.address;
            // Long addresses show only their first 7 and last 5 characters.
            O.u2_2.b(address.length() > 18 ? i4.h_2.s0(address, 7) + "\u2026" + i4.h_2.t0(address, 5) : address,
                    null,
                    secondaryColor,
                    a.a_2.T(10),
                    null,
                    0L,
                    new W0.i_2(3),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    $composer,
                    3456,
                    3120,
                    120306);

            y.c_2.a($composer,
                    y.u_2.a());

            float fullWidthFraction = 1.0F;

            d0.p_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.c(modifier,
                    fullWidthFraction);

            y.P_2 rowMeasurePolicy = y.O_2.a(y.j.d,
                    d0.b_2.u,
                    $composer,
                    54);

            // The row repeats the column's node sequence with its own hash, local map and
            // modifier, reusing constructor and the four setters fetched for the column.
            int rowCompositeKeyHash = $composer.P;

            R.i0_2 rowLocalMap = $composer.m();

            d0.p_2 rowMaterializedModifier = d0.a_2.c($composer, fillWidthModifier);

            $composer.T();

            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.c0();
            }

            R.d_2.P($composer, setPolicy, rowMeasurePolicy);

            R.d_2.P($composer, setLocalMap, rowLocalMap);

            if ($composer.O || !a4.i_2.a($composer.G(), rowCompositeKeyHash)) {
                b1.a_2.p(rowCompositeKeyHash, $composer, rowCompositeKeyHash, setHash);
            }

            R.d_2.P($composer, setModifier, rowMaterializedModifier);

            // The extra button appears only when both its label and its action are set.
            String extraLabel = this.extraLabel;
            Z3.a_2 extraAction;
            // extraAction is assigned only once extraLabel is non-null. Each branch calls
            // $composer.Q with its own key and the single p(false) below closes whichever was
            // opened, so each branch must keep exactly one Q call.
            if (extraLabel != null && (extraAction = this.extraAction) != null) {
                $composer.Q(488305454);
                O.t0_2.f(extraAction,
                        androidx.compose.foundation.layout.c_2.i(modifier, 34),
                        false,
                        null,
                        Z.f_2.b(1221836379, new LabelContent(extraLabel, 10), $composer),
                        $composer,
                        196656,
                        28);
            } else {
                $composer.Q(349291007);
            }
            $composer.p(false);

            float buttonSize = 34;

            d0.p_2 primaryModifier = androidx.compose.foundation.layout.c_2.i(modifier,
                    buttonSize);

            String copyLabel = label;
            Z.a_2 primaryContent = Z.f_2.b(
                    -249175744,
                    new LabelContent(copyLabel, 11),
                    $composer);

            O.t0_2.f(primaryAction,
                    primaryModifier,
                    false,
                    null,
                    primaryContent,
                    $composer,
                    196656,
                    28);

            R.Y_2 dialogState = this.dialogState;

            // A new BooleanStateSetter (variant 27) is built and stored through $composer.Z only
            // when f reports dialogState as changed or G() returns the R.l_2.a marker; otherwise
            // the object from G() is used as the last button's action.
            boolean dialogStateChanged = $composer.f(dialogState);
            Object dialogAction = $composer.G();

            if (dialogStateChanged || dialogAction == R.l_2.a) {
                dialogAction = new BooleanStateSetter(dialogState,
                        27);
                $composer.Z(dialogAction);
            }

            Z.a_2 detailContent = Z.f_2.b(
                    1334622007,
                    new LabelContent(copyLabel, 12),
                    $composer);

            O.t0_2.f((Z3.a_2) dialogAction,
                    androidx.compose.foundation.layout.c_2.i(modifier, buttonSize),
                    false,
                    null,
                    detailContent,
                    $composer,
                    196656,
                    28);

            // The first call matches the row's T() and the second the column's, closing them
            // innermost first.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.L();
        }

        return L3.n_2.a;
    }
}
