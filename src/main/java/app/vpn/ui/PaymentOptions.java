/*
 * Static composable for one payment-choice row, with a private constructor so no instances exist.
 */
package app.vpn.ui;

/** The rows of the checkout's payment-choice sheets. */
public final class PaymentOptions {
    private PaymentOptions() {
    }

    /** One choice: the chain's logo, its title and subtitle; pressing it runs onClick while enabled. */
    public static void PaymentOption(String chain, String title, String subtitle, boolean enabled, Z3.a_2 onClick, R.p_2 composer, int changed) {
        // composer.Q here and composer.p(false) at the end bracket the whole row.
        composer.Q(-1731027512);
        // The whole row carries the click, and the clickable is built with enabled, so a disabled
        // row takes the same space.
        ClaimScreens.row(composer, ClaimScreens.clickable(ClaimScreens.fill(), enabled, onClick), 12);
        PaymentComposables.PaymentChainLogo(chain, composer, 0);
        ClaimScreens.column(composer, ClaimScreens.weight(), 2);
        ClaimScreens.title(composer, title);
        ClaimScreens.muted(composer, subtitle);
        // The first end closes the text column and the second closes the row. Swapping them or
        // dropping one would leave the row open.
        ClaimScreens.end(composer);
        ClaimScreens.end(composer);
        composer.p(false);
    }
}
