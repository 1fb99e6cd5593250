// Stand-in: libv2ray.CoreCallbackHandler of the native Xray core (AndroidLibXrayLite); gomobile maps Go int to long.
package libv2ray;

public interface CoreCallbackHandler {
    long onEmitStatus(long code, String message);

    long shutdown();

    long startup();
}
