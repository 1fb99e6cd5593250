// Stand-in: androidx.activity OnBackPressedDispatcher: a(owner, callback) = addCallback; the latest
// enabled callback gets a back press.
package b;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    private final List<H1.F_2> callbacks = new ArrayList<>();

    /**
     * The owner is ignored here; androidx ties the callback to the owner's lifecycle.
     */
    public void a(androidx.lifecycle.LifecycleOwner owner, H1.F_2 callback) {
        callbacks.add(callback);
    }

    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }

    public void remove(H1.F_2 callback) {
        callbacks.remove(callback);
    }
}
