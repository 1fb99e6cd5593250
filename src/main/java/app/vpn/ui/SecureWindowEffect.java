/*
 * Clears the window flag when a() runs with secure true; a null activity, a null window or secure
 * false makes a() do nothing.
 */
package app.vpn.ui;

import android.app.Activity;
import android.view.Window;

public final class SecureWindowEffect implements R.E_2 {
    public final boolean secure;
    public final Activity activity;

    @Override
    public final void a() {
        if (secure) {
            Activity activity = this.activity;
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.clearFlags(8192); // WindowManager.LayoutParams.FLAG_SECURE
                }
            }
        }
    }

    /**
     * Argument order is activity then flag, the reverse of the field order.
     */
    public SecureWindowEffect(Activity var1, boolean var2) {
        secure = var2;
        activity = var1;
    }
}
