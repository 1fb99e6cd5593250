// Stand-in: a dialog button listener (android.content.DialogInterface.OnClickListener).
package app.buttons;

import android.content.DialogInterface;

public interface ButtonHandler extends DialogInterface.OnClickListener {
}
