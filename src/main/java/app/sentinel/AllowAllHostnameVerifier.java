/*
 * Hostname check for TLS connections that reports every hostname as matching, whatever the session
 * presents.
 */
package app.sentinel;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    public AllowAllHostnameVerifier() {
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String hostname, SSLSession sslSession) {
        return true;
    }
}
