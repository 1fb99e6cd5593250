// Stand-in: okhttp3.CertificatePinner under a renamed name; helper is its certificate chain cleaner.
package app.config;

public final class ConnectionHolder {
    public app.tunnel.TunnelHelpers helper;

    public ConnectionHolder(app.tunnel.TunnelHelpers helper) {
        this.helper = helper;
    }
}
