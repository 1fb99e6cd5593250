// Stand-in: the Compose view's focus-direction helpers under a renamed holder: mapDirection turns a
// Compose FocusDirection into android.view.View's FOCUS_* constant (null for Enter, Exit and
// unknown values); isCandidateInDirection tells whether a found view lies that way from a rectangle.
package focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusDirections {
    private FocusDirections() {
    }

    public static Integer mapDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean isCandidateInDirection(View candidate, int direction, Rect from) {
        if (from == null) {
            return true;
        }
        Rect rect = new Rect();
        candidate.getGlobalVisibleRect(rect);
        switch (direction) {
            case View.FOCUS_LEFT: return rect.centerX() < from.centerX();
            case View.FOCUS_RIGHT: return rect.centerX() > from.centerX();
            case View.FOCUS_UP: return rect.centerY() < from.centerY();
            case View.FOCUS_DOWN: return rect.centerY() > from.centerY();
            default: return true;
        }
    }
}
