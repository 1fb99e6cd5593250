/*
 * Stands in for the VPN interface builder under Robolectric. Each builder call is recorded into a
 * public list or field of this shadow and returns the real builder, so the app's chained calls
 * keep working. establish turns the recorded request into a descriptor. It returns null while
 * VpnService.prepare still asks for consent. Otherwise it makes a named pipe in a fresh temporary
 * directory, publishes this shadow in the static established field and opens the pipe read-write.
 * Tests read established after the app's service has run to check which interface it asked for.
 */
package host;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The device's VPN stack for VpnService.Builder, which Robolectric does not shadow (its address
 * parsing is libcore-only). It records the interface asked for and, once the app holds VPN consent,
 * hands out a descriptor that blocks on read as a tun does (a named pipe).
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    /** The builder of the interface last established. */
    public static volatile ShadowVpnServiceBuilder established;

    /**
     * Injected by Robolectric. Every recording method returns it so the app's fluent builder chain
     * continues on the real object.
     */
    @RealObject private VpnService.Builder realBuilder;
    public String session;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> disallowedApplications = new ArrayList<>();

    @Implementation
    protected VpnService.Builder setSession(String value) {
        session = value;
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowedApplications.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException, InterruptedException {
        // A non-null prepare intent means consent is still pending. Null then mirrors the
        // platform's refusal and leaves established unchanged.
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        File dir = Files.createTempDirectory("tun").toFile();
        File tun = new File(dir, "tun0");
        // A FIFO rather than a plain file, so a read blocks until something writes, as on a tun.
        // This needs mkfifo on the host and a zero exit code.
        if (new ProcessBuilder("mkfifo", tun.getPath()).start().waitFor() != 0) {
            throw new IOException("mkfifo failed");
        }
        tun.deleteOnExit();
        dir.deleteOnExit();
        // Set only once the pipe exists, so a failed establish never replaces the previous
        // builder.
        established = this;
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
