// Stand-in: the Compose view's end-of-apply actions (AndroidComposeView's endApplyChangesListeners)
// under a renamed name: the actions waiting for the end of the current apply, each once.
package snapshots;

import java.util.ArrayList;

public final class ActionChannel {
    private final ArrayList<Object> actions = new ArrayList<>();

    public boolean contains(Object action) {
        return actions.contains(action);
    }

    public void add(Object action) {
        actions.add(action);
    }

    /** Runs the waiting actions in order and forgets them. */
    public void runAll() {
        ArrayList<Object> pending = new ArrayList<>(actions);
        actions.clear();
        for (Object action : pending) {
            ((kotlin.jvm.functions.Function0) action).invoke();
        }
    }
}
