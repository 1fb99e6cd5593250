/*
 * g runs on an R.F_2 receiver. It adds the flag to the activity's window when secure is true and
 * both the activity and its window are non-null, then returns a SecureWindowEffect built from the
 * same activity and secure value.
 */
package app.vpn.ui;

import android.app.Activity;
import android.view.Window;

public final class WindowSecureEffect implements Z3.c_2 {
    public final boolean secure;
    public final Activity activity;

    public WindowSecureEffect(Activity activity, boolean secure) {
        this.secure = secure;
        this.activity = activity;
    }

    @Override
    public final Object g(Object scopeObj) {
        a4.i_2.e((R.F_2) scopeObj, "$this$DisposableEffect");
        boolean secure = this.secure;
        Activity activity = this.activity;
        // If secure is false or activity is null, the flag is skipped, but a SecureWindowEffect is
        // still returned.
        if (secure && activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // WindowManager.LayoutParams.FLAG_SECURE
                window.addFlags(8192);
            }
        }
        return new SecureWindowEffect(activity, secure);
    }
}
