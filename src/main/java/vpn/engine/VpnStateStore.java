/*
 * readState reads the whole file text under LOCK and parses it as a state name. Unreadable or
 * unknown text falls back to the "v2ray_state" preference, and then to DISCONNECTED. writeState
 * writes the name through AtomicFile under LOCK and afterwards commits the same name to
 * preferences outside the lock. A failed file write rethrows, so the preference is then left
 * unchanged.
 */
package vpn.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.vpn.support.VpnHelpers;
import app.vpn2.VpnConnectionState;
import kotlin.io.TextStreamsKt;

/**
 * Persists the V2Ray connection state in a no-backup file and mirrors it in
 * shared preferences, which serve as the fallback when the file is unreadable.
 */
public final class VpnStateStore {
    /**
     * Static, so every store instance in the process serializes its file access on the same
     * monitor.
     */
    public static final Object LOCK = new Object();

    public final SharedPreferences prefs;
    public final AtomicFile stateFile;

    public VpnStateStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context is used for both stores, and mode 0 makes the preferences
        // private to the app.
        this.prefs = applicationContext.getSharedPreferences("veildvpn_vpn_runtime", 0);
        this.stateFile = new AtomicFile(new File(applicationContext.getNoBackupFilesDir(), "v2ray_runtime_state"));
    }

    public final VpnConnectionState readState() {
        String lines;
        synchronized (LOCK) {
            Object result;
            try {
                // The whole file is read as UTF-8 text. The reader is closed on success and closed
                // with suppression before rethrowing on a read failure, and that failure is caught
                // by the outer catch.
                FileInputStream it = this.stateFile.openRead();
                InputStreamReader iSR = new InputStreamReader(it, StandardCharsets.UTF_8);
                BufferedReader bufferedR = new BufferedReader(iSR, 8192);
                try {
                    result = TextStreamsKt.readText(bufferedR);
                } catch (Throwable th) {
                    VpnHelpers.closeWithSuppressed(bufferedR, th);
                    throw th;
                }
                bufferedR.close();
            } catch (Throwable th2) {
                result = p5.d_2.p(th2);
            }
            lines = (String) (result instanceof L3.i_2 ? null : result);
        }
        // The file text must be exactly an enum name: "CONNECTED" parses, while "CONNECTED\n" or
        // "connected" falls back to the preference.
        VpnConnectionState state = parseEnumOrNull(lines);
        if (state == null) {
            VpnConnectionState value = parseEnumOrNull(this.prefs.getString("v2ray_state", null));
            if (value == null) {
                value = VpnConnectionState.DISCONNECTED;
            }
            return value;
        }
        return state;
    }

    public final void writeState(VpnConnectionState state) {
        synchronized (LOCK) {
            Object result;
            try {
                result = this.stateFile.startWrite();
            } catch (Throwable th) {
                result = p5.d_2.p(th);
            }
            FileOutputStream fileOutputStream = (FileOutputStream) (result instanceof L3.i_2 ? null : result);
            if (fileOutputStream != null) {
                try {
                    String name = state.name();
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = name.getBytes(charset);
                    // On a write or finish failure the partial file is discarded by failWrite and
                    // the error propagates, so the preference commit below is not reached.
                    fileOutputStream.write(bytes);
                    this.stateFile.finishWrite(fileOutputStream);
                } catch (Throwable th2) {
                    this.stateFile.failWrite(fileOutputStream);
                    throw sneakyThrow(th2);
                }
            }
        }
        // commit writes synchronously; it runs outside LOCK after the file has been written.
        this.prefs.edit().putString("v2ray_state", state.name()).commit();
    }

    /** The state named by [name], or null for null or an unknown name. */
    private static VpnConnectionState parseEnumOrNull(String name) {
        try {
            // valueOf needs an exact, case-sensitive match; an unknown name throws
            // IllegalArgumentException, which maps to null.
            return name == null ? null : VpnConnectionState.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
