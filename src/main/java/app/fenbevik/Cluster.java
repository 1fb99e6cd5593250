/*
 * Defines three shared instances named "devnet", "mainnet-beta" and "testnet", each passing 0 as
 * the int argument to ClusterBase.
 */
package app.fenbevik;

public final class Cluster extends ClusterBase {
    public static final Cluster DEVNET = new Cluster("devnet", 0);
    public static final Cluster MAINNET_BETA = new Cluster("mainnet-beta", 0);
    public static final Cluster TESTNET = new Cluster("testnet", 0);

    public Cluster(String str, int i) {
        super(str, i);
    }
}
