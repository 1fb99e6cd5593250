/*
 * Two billing models; ActiveTunnelSnapshot keeps one as locationCatalog.
 */
package app.vpn2;

public enum BillingModel {
    SUBSCRIPTION,
    PAY_AS_YOU_GO
}
