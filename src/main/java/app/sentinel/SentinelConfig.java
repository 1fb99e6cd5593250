/*
 * Holds the fallback REST URL lists and a settings supplier paired with the WalletChain singleton.
 */
package app.sentinel;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;


public final class SentinelConfig {
    /**
     * Both lists are built once at class initialization. If the matching system property is set,
     * its value becomes the only entry; otherwise the three built-in URLs are used. Setting the
     * property after the class has loaded therefore has no effect.
     */
    public static final List<String> COSMOS_REST_URLS = System.getProperty("veildvpn.cosmos.api.fallback") != null ? List.of(System.getProperty("veildvpn.cosmos.api.fallback")) : ArraysKt.asList(new String[]{"https://cosmos-rest.publicnode.com",
            "https://cosmoshub.lava.build", "https://cosmoshub-mainnet-api.itrocket.net"});
    public static final List<String> SENTINEL_REST_URLS = System.getProperty("veildvpn.sentinel.api.fallback") != null ? List.of(System.getProperty("veildvpn.sentinel.api.fallback")) : ArraysKt.asList(new String[]{"https://sentinel-api.polkachu.com",
            "https://api-sentinel.busurnode.com", "https://sentinel-rest.publicnode.com"});
    public final Function0 settingsProvider;
    public final WalletChain walletChain;

    public SentinelConfig(Function0 settingsLambda) {
        WalletChain chain = WalletChain.INSTANCE;
        this.settingsProvider = settingsLambda;
        this.walletChain = chain;
    }
}
