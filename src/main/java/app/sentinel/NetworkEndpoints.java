/*
 * Holds the three base URLs used for chain access: the Sentinel REST API, the Sentinel RPC and the
 * Cosmos REST API. Instances act as values: equals, hashCode and toString cover all three strings,
 * and normalized() builds a new instance with each URL run through WalletChain.validateEndpoint.
 * DEFAULT and the two fallback sets are read from system properties once, when the class loads,
 * with built-in URLs used where a property is not set.
 */
package app.sentinel;

import java.util.Set;

import app.wallet.support.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkEndpoints {


    public final String cosmosApi;
    public final String sentinelApi;
    public final String sentinelRpc;


    /**
     * Each argument must be non-null, and Intrinsics throws naming the parameter, so a partly
     * filled instance cannot be built.
     */
    public NetworkEndpoints(String sentinelApi, String sentinelRpc, String cosmosApi) {
        Intrinsics.checkNotNullParameter(sentinelApi, "sentinelApi");
        Intrinsics.checkNotNullParameter(sentinelRpc, "sentinelRpc");
        Intrinsics.checkNotNullParameter(cosmosApi, "cosmosApi");
        this.sentinelApi = sentinelApi;
        this.sentinelRpc = sentinelRpc;
        this.cosmosApi = cosmosApi;
    }

    /**
     * Each URL is passed to validateEndpoint together with its readable label; if any validation
     * throws, no new instance is built and this one stays as it was.
     */
    public final NetworkEndpoints normalized() {
        return new NetworkEndpoints(
                WalletChain.validateEndpoint(this.sentinelApi, "Sentinel API"),
                WalletChain.validateEndpoint(this.sentinelRpc, "Sentinel RPC"),
                WalletChain.validateEndpoint(this.cosmosApi, "Cosmos API")
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkEndpoints)) {
            return false;
        }
        NetworkEndpoints networkEndpoints = (NetworkEndpoints) other;
        if (!Intrinsics.areEqual(this.sentinelApi, networkEndpoints.sentinelApi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentinelRpc, networkEndpoints.sentinelRpc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cosmosApi, networkEndpoints.cosmosApi)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with multiplier 31, consistent with equals, so
        // equal instances share a hash.
        return (this.sentinelApi.hashCode() * 31 + this.sentinelRpc.hashCode()) * 31 + this.cosmosApi.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkEndpoints(sentinelApi=").append(this.sentinelApi).append(", sentinelRpc=")
                .append(this.sentinelRpc).append(", cosmosApi=").append(this.cosmosApi).append(")").toString();
    }

    public static final NetworkEndpoints DEFAULT = new NetworkEndpoints(
            System.getProperty("veildvpn.sentinel.api", "https://sentinel-api.polkachu.com"),
            System.getProperty("veildvpn.sentinel.rpc", "https://sentinel-rpc.polkachu.com"),
            System.getProperty("veildvpn.cosmos.api", "https://cosmos-rest.publicnode.com")
    );

    /**
     * Each fallback set is built by WalletUtils.singleton from the value of its own system
     * property.
     */
    public static final Set<String> fallbackRestUrls = WalletUtils.singleton(System.getProperty("veildvpn.sentinel.api.fallback", "https://sentinel-rest.publicnode.com"));
    public static final Set<String> fallbackRpcUrls = WalletUtils.singleton(System.getProperty("veildvpn.sentinel.rpc.fallback", "https://rpc.sentinel.co"));
}
