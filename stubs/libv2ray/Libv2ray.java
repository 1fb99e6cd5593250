// Stand-in: libv2ray.Libv2ray, the entry points of the native Xray core (AndroidLibXrayLite).
package libv2ray;

public final class Libv2ray {
    private static volatile String envPath;
    private static volatile SocketProtector socketProtector;

    private Libv2ray() {
    }

    public static void initCoreEnv(String path, String key) {
        // Drops key, which the native InitCoreEnv applies when non-empty.
        envPath = path;
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }

    public static void setSocketProtector(SocketProtector protector) {
        socketProtector = protector;
    }

}
