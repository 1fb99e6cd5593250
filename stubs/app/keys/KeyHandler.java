// Stand-in: a dialog key listener (android.content.DialogInterface.OnKeyListener).
package app.keys;

import android.content.DialogInterface;

public interface KeyHandler extends DialogInterface.OnKeyListener {
}
