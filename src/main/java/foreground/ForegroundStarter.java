/*
 * Starts a service in the foreground with the system-exempted type. Each entry point uses its own
 * notification id.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Enters the foreground on API 34 and later, where the type must be given and must match the
 * manifest's foregroundServiceType ("systemExempted", as for a VPN service).
 */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void startTunnel(Service service, Notification notification) {
        // 7401 is kept apart from the kill switch's 7402, so the two services never post under the
        // same id. startForeground does not accept an id of 0.
        service.startForeground(7401, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }

    public static void startKillSwitch(Service service, Notification notification) {
        service.startForeground(7402, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
