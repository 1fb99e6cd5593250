// Stand-in: okhttp3.Handshake under a renamed name; load() gives its peer certificates.
package app.config;

import java.util.List;

public interface ConfigProvider {
    List load();
}
