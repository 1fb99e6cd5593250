// Stand-in: Play Billing's canned BillingResult constants (overrideFailure: an internal error).
package app.tunnel;

public final class BillingResults {
    public static final Object overrideFailure = Integer.valueOf(6);
}
