// Stand-in: Mobile Wallet Adapter's RpcCluster (a cluster by its name).
package app.fenbevik;

public class ClusterBase {
    public final String name;

    public ClusterBase(String name, int flags) {
        this.name = name;
    }
}
