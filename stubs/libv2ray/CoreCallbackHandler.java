// Stands for libv2ray.CoreCallbackHandler (AndroidLibXrayLite, gomobile): the core's callbacks to the app. Members the backend files use; the engine adds its own.
package libv2ray;

public interface CoreCallbackHandler {
    long onEmitStatus(long status, String message);

    long shutdown();

    long startup();
}
