// Stand-in host: ComposeView as a plain Android view. It composes its content (a composable taking
// composer and changed flags) with the Compose stand-in, composes again after a state write or a
// collected flow's change (posted to the main looper), and lets tests and the start command read
// the node tree (dump), press a control by its text, type into a field by its label or
// placeholder, toggle a switch or checkbox by the text beside it, and press back.
package app.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.internal.Calls;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Adds no child view, so nothing is laid out or drawn, unlike ComposeView, whose
 * AndroidComposeView child measures and draws the content.
 */
public class ComposeHost extends FrameLayout {
    private CompositionImpl composition;
    private Object content;
    private boolean scheduled;
    private boolean dirty;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onWrite = this::invalidateComposition;
    private final Runnable recomposeNow = () -> {
        scheduled = false;
        if (composition != null && content != null) recompose();
    };

    public ComposeHost(Context context) {
        super(context);
    }

    /**
     * The argument is ignored and the composition has no parent; ComposeView makes it its
     * composition's parent, inheriting that parent's composition locals.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        dirty = true;
        if (isAttachedToWindow()) recompose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Snapshot.registerApplyObserver(onWrite);
        if (content != null) recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Snapshot.unregisterApplyObserver(onWrite);
        if (composition != null) composition.dispose();
        composition = null;
        dirty = true;
    }

    /** A state changed: compose again on the main looper (once for many writes). */
    public void invalidateComposition() {
        dirty = true;
        if (!scheduled) {
            scheduled = true;
            handler.post(recomposeNow);
        }
    }

    /** Runs the content again now; the tree and the effects follow. */
    public void recompose() {
        if (composition == null) {
            Snapshot.registerApplyObserver(onWrite);
            composition = new CompositionImpl(new CompositionContext(Dispatchers.getMain().getImmediate()
                    .plus(SupervisorKt.SupervisorJob(null))));
        }
        if (composition.isComposing()) {
            invalidateComposition();
            return;
        }
        dirty = false;
        R.i0_2 locals = R.i0_2.EMPTY
                .plus(AndroidCompositionLocals_androidKt.a, getContext().getResources().getConfiguration())
                .plus(AndroidCompositionLocals_androidKt.b, getContext())
                .plus(AndroidCompositionLocals_androidKt.f, this)
                .plus(D0.r0_2.d, new D0.g_2(getContext()))
                .plus(D0.r0_2.q, new D0.b1_2(getContext()));
        composition.compose(content, locals);
    }

    private void flush() {
        if (content != null && (dirty || composition == null)) recompose();
    }

    /** The root of the node tree of the last pass. */
    public LayoutNode getRoot() {
        flush();
        return composition == null ? new LayoutNode("Root") : composition.root();
    }

    /** What the screen shows: one line a node (role, "text", [description], state), indented. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(getRoot(), 0, out);
        return out.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder out) {
        int childDepth = depth;
        if (node.shown()) {
            for (int i = 0; i < depth; i++) out.append("  ");
            out.append(node.line()).append('\n');
            childDepth++;
        }
        for (LayoutNode child : node.children) dump(child, childDepth, out);
    }

    /** Presses the enabled control whose text or description is text (its onClick). */
    public void press(String text) {
        LayoutNode control = find(text, n -> n.onClick != null, false);
        if (!control.enabled) throw new IllegalStateException("\"" + text + "\" is disabled");
        Calls.call(control.onClick);
        flush();
    }

    /** Toggles the switch, checkbox or toggleable row labelled text (its onCheckedChange). */
    public void toggle(String text) {
        LayoutNode control = find(text, LayoutNode::isToggle, true);
        if (!control.enabled) throw new IllegalStateException("\"" + text + "\" is disabled");
        Calls.call(control.onCheckedChange, !Boolean.TRUE.equals(control.checked));
        flush();
    }

    /** Types value into the field whose label or placeholder is label (its onValueChange). */
    public void type(String label, String value) {
        LayoutNode field = find(label, n -> n.onValueChange != null, false);
        if (!field.enabled) throw new IllegalStateException("\"" + label + "\" is disabled");
        Calls.call(field.onValueChange, value);
        flush();
    }

    /** A back press: the innermost enabled BackHandler's onBack; false when none is composed. */
    public boolean pressBack() {
        flush();
        boolean handled = composition != null && composition.pressBack();
        flush();
        return handled;
    }

    /** The nodes whose own text or description is text. */
    public List<LayoutNode> findAll(String text) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode node : getRoot().descendants()) {
            if (text.equals(node.text) || text.equals(node.description) || text.equals(node.testTag)) out.add(node);
        }
        return out;
    }

    /**
     * The control named text: a node of that kind showing text itself or around a node showing it
     * (an ancestor, as a Button around its label), else, when beside, the nearest one next to it
     * within three levels up (as a Switch in the row of its label). An enabled one is preferred.
     */
    private LayoutNode find(String text, java.util.function.Predicate<LayoutNode> kind, boolean beside) {
        List<LayoutNode> matches = findAll(text);
        ArrayList<LayoutNode> found = new ArrayList<>();
        for (LayoutNode node : matches) {
            for (LayoutNode at = node; at != null; at = at.parent) {
                if (kind.test(at)) {
                    found.add(at);
                    break;
                }
            }
        }
        if (found.isEmpty() && beside) {
            for (LayoutNode node : matches) {
                LayoutNode next = null;
                LayoutNode at = node.parent;
                for (int level = 0; level < 3 && at != null && next == null; level++, at = at.parent) {
                    for (LayoutNode child : at.descendants()) {
                        if (kind.test(child)) {
                            next = child;
                            break;
                        }
                    }
                }
                if (next != null) found.add(next);
            }
        }
        found.sort(java.util.Comparator.comparing(n -> !inDialog(n)));
        for (LayoutNode control : found) {
            if (control.enabled) return control;
        }
        if (!found.isEmpty()) return found.get(0);
        throw new IllegalArgumentException("No control \"" + text + "\" on the screen:\n" + dump());
    }

    /** Actions waiting for the end of the current apply (the view's end-apply listeners). */
    public final snapshots.ActionChannel actionChannel = new snapshots.ActionChannel();

    /** The focused element's bounds; the stand-in tracks no focus, so there are none. */
    public geometry.ViewBox getViewBox() {
        return null;
    }

    /** An open dialog is modal: its controls take a press before those behind it. */
    private static boolean inDialog(LayoutNode node) {
        for (LayoutNode at = node; at != null; at = at.parent) {
            if ("Dialog".equals(at.role)) return true;
        }
        return false;
    }
}
