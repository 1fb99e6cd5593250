// Stand-in: androidx.appcompat AlertDialog (a platform Dialog with its controller).
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

public class DialogWindow extends Dialog {
    public final DialogController controller = new DialogController();

    public DialogWindow(Context context, int themeResId) {
        // The theme is used unresolved here; androidx's AlertDialog first applies the resolveTheme
        // logic to it.
        super(context, themeResId);
    }

    /** The theme itself when given (above 0x00ffffff), else the context theme's alertDialogTheme. */
    public static int resolveTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
