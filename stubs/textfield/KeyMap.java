// Stand-in: Compose's default KeyMapping under a renamed name. resolveAction gives the key command's
// code (0 for none): 1 left, 2 right, 7 line start, 8 line end, 17 copy, 18 paste, 19 cut, 20 delete
// back, 21 delete forward, 26 select all, 27 select left, 28 select right, 39 select to line start,
// 40 select to line end, 43 deselect, 44 new line, 45 tab, 46 undo, 47 redo. Codes 18 to 25 and
// 44 to 48 change the text.
package textfield;

import android.view.KeyEvent;

public final class KeyMap {
    /**
     * Ctrl or Shift with other keys, and the up, down and page keys, give 0 here, unlike Compose's
     * default mapping, which moves or selects by word, line and page.
     */
    public int resolveAction(KeyEvent event) {
        int key = event.getKeyCode();
        if (event.isCtrlPressed()) {
            switch (key) {
                case KeyEvent.KEYCODE_A: return 26;
                case KeyEvent.KEYCODE_C: return 17;
                case KeyEvent.KEYCODE_V: return 18;
                case KeyEvent.KEYCODE_X: return 19;
                case KeyEvent.KEYCODE_Z: return event.isShiftPressed() ? 47 : 46;
                default: return 0;
            }
        }
        if (event.isShiftPressed()) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return 27;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return 28;
                case KeyEvent.KEYCODE_MOVE_HOME: return 39;
                case KeyEvent.KEYCODE_MOVE_END: return 40;
                default: return 0;
            }
        }
        switch (key) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return 1;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return 2;
            case KeyEvent.KEYCODE_MOVE_HOME: return 7;
            case KeyEvent.KEYCODE_MOVE_END: return 8;
            case KeyEvent.KEYCODE_DEL: return 20;
            case KeyEvent.KEYCODE_FORWARD_DEL: return 21;
            case KeyEvent.KEYCODE_ESCAPE: return 43;
            case KeyEvent.KEYCODE_ENTER: return 44;
            case KeyEvent.KEYCODE_TAB: return 45;
            default: return 0;
        }
    }
}
