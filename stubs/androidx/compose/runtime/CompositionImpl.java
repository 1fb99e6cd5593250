// Stand-in: a Composition: the remembered slots kept between passes (by group path), the remember
// observers (effects) entering and leaving, and the node tree of the last pass. Every pass runs the
// whole content again (nothing is skipped) and builds a new tree.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Calls;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class CompositionImpl {
    final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    final HashSet<String> touched = new HashSet<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();
    private ArrayList<Object> backHandlers = new ArrayList<>();
    private ArrayList<Object> newBackHandlers = new ArrayList<>();
    public final CompositionContext context;
    private LayoutNode root = new LayoutNode("Root");
    private boolean composing;

    public CompositionImpl(CompositionContext context) {
        this.context = context;
    }

    /** The slots of a group, marked as visited in this pass. */
    public ArrayList<Object> slotsOf(String path) {
        touched.add(path);
        return slots.computeIfAbsent(path, k -> new ArrayList<>());
    }

    public void onRemembered(RememberObserver observer) {
        remembered.add(observer);
    }

    public void onForgotten(RememberObserver observer) {
        forgotten.add(observer);
    }

    public void sideEffect(Object effect) {
        sideEffects.add(effect);
    }

    /** An enabled BackHandler of this pass; the last one composed gets a back press. */
    public void onBack(Object handler) {
        newBackHandlers.add(handler);
    }

    /** Hands a back press to the innermost enabled BackHandler; false when there is none. */
    public boolean pressBack() {
        if (backHandlers.isEmpty()) return false;
        Calls.call(backHandlers.get(backHandlers.size() - 1));
        return true;
    }

    public LayoutNode root() {
        return root;
    }

    public boolean isComposing() {
        return composing;
    }

    /** Runs content (a composable taking composer and changed flags) and applies the effects. */
    public void compose(Object content, R.i0_2 locals) {
        if (composing) throw new IllegalStateException("composition is already running");
        composing = true;
        touched.clear();
        newBackHandlers = new ArrayList<>();
        LayoutNode newRoot = new LayoutNode("Root");
        R.p_2 composer = new R.p_2(this, newRoot, locals);
        try {
            composer.Q(100);
            Calls.call(content, composer, 0);
            composer.p(false);
        } finally {
            composing = false;
        }
        root = newRoot;
        backHandlers = newBackHandlers;
        ArrayList<String> gone = new ArrayList<>();
        for (String path : slots.keySet()) {
            if (!touched.contains(path)) gone.add(path);
        }
        for (String path : gone) {
            for (Object value : slots.remove(path)) {
                if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
            }
        }
        dispatch();
    }

    /** Forgets every remembered value (the host went away). */
    public void dispose() {
        for (ArrayList<Object> values : slots.values()) {
            for (Object value : values) {
                if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
            }
        }
        slots.clear();
        remembered.clear();
        sideEffects.clear();
        dispatch();
    }

    private void dispatch() {
        IdentityHashMap<RememberObserver, Boolean> done = new IdentityHashMap<>();
        List<RememberObserver> leaving = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = leaving.size() - 1; i >= 0; i--) {
            if (done.put(leaving.get(i), Boolean.TRUE) == null) leaving.get(i).onForgotten();
        }
        List<RememberObserver> entering = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : entering) {
            if (!done.containsKey(observer)) observer.onRemembered();
        }
        List<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) Calls.call(effect);
    }

}
