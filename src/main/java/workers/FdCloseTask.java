/*
 * run blocks in read while the descriptor lasts, so it must run off the main thread. When reading
 * stops, it posts its cleanup to the main thread. Each task is bound to one descriptor.
 */
package workers;

import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.talnorio.veildvpn.vpn.LeakGuardVpnService;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Holds the kill switch's blackhole descriptor: reads and drops every packet until the descriptor
 * fails. If it fails while still the service's descriptor (another VPN replaced the interface),
 * the guard is no longer active and the service stops.
 */
public final class FdCloseTask implements Runnable {
    public final int kind;
    public final LeakGuardVpnService service;
    public final ParcelFileDescriptor descriptor;

    public FdCloseTask(int kind, LeakGuardVpnService service, ParcelFileDescriptor descriptor) {
        this.kind = kind;
        this.service = service;
        this.descriptor = descriptor;
    }

    @Override
    public final void run() {
        // One buffer is reused for every read, since packet contents are never looked at.
        byte[] packet = new byte[32767];
        try {
            // The stream is not closed: the descriptor belongs to the service.
            FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
            // read returns -1 at end of stream, which ends the loop just as an IOException does.
            while (in.read(packet) >= 0) {
                // Dropped: nothing is forwarded.
            }
        } catch (IOException e) {
            // The descriptor failed or was closed.
        }
        LeakGuardVpnService service = this.service;
        // Posted so that tunnelFd is checked and cleared on the main thread, in order with the
        // service's other work there.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Identity check: if the service has since stored another descriptor, or none, this
            // one is no longer its own. In that case the service keeps running.
            if (service.tunnelFd == descriptor) {
                LeakGuardVpnService.killSwitchActive = false;
                service.tunnelFd = null;
                try {
                    descriptor.close();
                } catch (IOException e) {
                    // Already gone.
                }
                service.stopForeground(1);
                service.stopSelf();
            }
        });
    }
}
