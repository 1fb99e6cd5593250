// Stand-in: Compose's ComposerImpl under its R8 name; the fullest of the composer's names (it is
// also runtime.ComposeSession, runtime.Composer and androidx.compose.runtime.Composer). It never
// skips: every composable body runs on every pass. Groups are markers whose keys name the
// remembered slots, so remembered values keep their place between passes. Nodes are built afresh
// on each pass into a plain tree (androidx.compose.ui.node.LayoutNode).
package R;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class p_2 extends runtime.ComposeSession {
    /** inserting: false, the stand-in reads its slots on every pass (first: all Empty). */
    public boolean O;
    /** compoundKeyHash of the current group. */
    public int P;
    /** The parent composition context; b.h() is the effect coroutine context. */
    public final CompositionContext b;

    private static final int GROUP = 0;
    private static final int RESTART = 1;
    private static final int NODE = 2;

    private static final class Frame {
        final String path;
        final int kind;
        final ArrayList<Object> slots;
        final HashMap<String, Integer> childCounts = new HashMap<>();
        int cursor;
        int lastRead = -1;
        LayoutNode node;
        i0_2 locals;

        Frame(String path, int kind, ArrayList<Object> slots, i0_2 locals) {
            this.path = path;
            this.kind = kind;
            this.slots = slots;
            this.locals = locals;
        }
    }

    private final CompositionImpl composition;
    private final ArrayList<Frame> frames = new ArrayList<>();

    public p_2(CompositionImpl composition, LayoutNode root, i0_2 locals) {
        this.composition = composition;
        this.b = composition.context;
        Frame rootFrame = new Frame("", NODE, composition.slotsOf(""), locals);
        rootFrame.node = root;
        frames.add(rootFrame);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void push(int key, int kind) {
        Frame parent = top();
        String name = key + "";
        int n = parent.childCounts.merge(name, 1, Integer::sum);
        String path = parent.path + "/" + name + "." + n;
        frames.add(new Frame(path, kind, composition.slotsOf(path), parent.locals));
        syncKey();
    }

    private void pop() {
        if (frames.size() > 1) frames.remove(frames.size() - 1);
        syncKey();
    }

    private void syncKey() {
        P = top().path.hashCode();
        compoundKeyHash = P;
        O = false;
        inserting = false;
    }

    // Groups

    /** startRestartGroup. */
    public p_2 R(int key) {
        push(key, RESTART);
        return this;
    }

    /** endRestartGroup: the scope whose block would restart the group (kept, not needed here). */
    public n0_2 r() {
        while (frames.size() > 1) {
            int kind = top().kind;
            pop();
            if (kind == RESTART) break;
        }
        // This always returns a fresh scope, whereas Compose's endRestartGroup returns null when
        // the group's scope was never used.
        return new n0_2();
    }

    /** startReplaceGroup. */
    public void Q(int key) {
        push(key, GROUP);
    }

    /** endReplaceGroup (false) or endNode (true). */
    public void p(boolean node) {
        if (node) {
            while (frames.size() > 1) {
                int kind = top().kind;
                pop();
                if (kind == NODE) break;
            }
        } else if (frames.size() > 1 && top().kind != NODE) {
            pop();
        }
    }

    /** startReusableNode: the next l()/c0() makes the node. */
    public void T() {
        push(125, NODE);
    }

    /** createNode. */
    public void l(Object factory) {
        // The factory is never called, so every node is a new LayoutNode with role Layout, whereas
        // Compose's createNode builds the node with the factory.
        makeNode();
    }

    /** useNode. */
    public void c0() {
        // This builds a new node too, whereas Compose's useNode keeps the node already in the
        // tree.
        makeNode();
    }

    private void makeNode() {
        Frame frame = top();
        LayoutNode node = new LayoutNode("Layout");
        parentNode(frames.size() - 2).add(node);
        frame.node = node;
    }

    private LayoutNode parentNode(int from) {
        for (int i = from; i >= 0; i--) {
            LayoutNode node = frames.get(i).node;
            if (node != null) return node;
        }
        return frames.get(0).node;
    }

    /** The node that setters and leaf composables write to. */
    public LayoutNode currentNode() {
        return parentNode(frames.size() - 1);
    }

    /** Adds a leaf node (Text, Icon, ...) under the current node. */
    public LayoutNode emit(LayoutNode node) {
        currentNode().add(node);
        return node;
    }

    /** Opens a node of a library composable (Button, Surface, ...); close with p(true). */
    public LayoutNode startNode(int key, LayoutNode node) {
        currentNode().add(node);
        push(key, NODE);
        top().node = node;
        return node;
    }

    /** Closes the node opened by startNode, with any group its content left open. */
    public void endNode(LayoutNode node) {
        for (int i = frames.size() - 1; i > 0; i--) {
            if (frames.get(i).node == node && frames.get(i).kind == NODE) {
                while (frames.size() > i) pop();
                return;
            }
        }
    }

    /** The depth of open groups (for restoring it after content that may leave groups open). */
    public int depth() {
        return frames.size();
    }

    /** Closes groups down to depth. */
    public void endTo(int depth) {
        while (frames.size() > Math.max(depth, 1)) pop();
    }

    /** Applies a node setter (C0.i_2's b..f) to the current node. */
    public void apply(Object setter, Object value) {
        LayoutNode node = currentNode();
        if (setter == C0.i_2.c) {
            node.setModifier(value);
        } else if (setter == C0.i_2.e) {
            node.measurePolicy = value;
            if (node.role == null || node.role.equals("Layout")) node.role = value instanceof androidx.compose.foundation.layout.LayoutPolicy ? ((androidx.compose.foundation.layout.LayoutPolicy) value).role : "Layout";
        }
    }

    /** getSkipping: never; every body runs. */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd: nothing to skip to (x() is never true). */
    public void L() {
    }

    // Slots

    private Object read() {
        Frame frame = top();
        int index = frame.cursor++;
        frame.lastRead = index;
        return index < frame.slots.size() ? frame.slots.get(index) : l_2.a;
    }

    private void write(Object value) {
        Frame frame = top();
        int index = frame.lastRead >= 0 ? frame.lastRead : frame.cursor++;
        frame.lastRead = -1;
        while (frame.slots.size() <= index) frame.slots.add(l_2.a);
        Object old = frame.slots.set(index, value);
        // Observers get onRemembered and onForgotten at once, during composition, whereas Compose
        // dispatches both only after the composition's changes are applied.
        if (old != value) {
            if (old instanceof RememberObserver) composition.onForgotten((RememberObserver) old);
            if (value instanceof RememberObserver) composition.onRemembered((RememberObserver) value);
        }
    }

    /** rememberedValue. */
    public Object G() {
        return read();
    }

    /** updateRememberedValue. */
    public void Z(Object value) {
        write(value);
    }

    /** changed(Any): by equals. */
    public boolean f(Object value) {
        Object old = read();
        boolean changed = !Objects.equals(old, value);
        if (changed) write(value);
        else top().lastRead = -1;
        return changed;
    }

    /** changedInstance: by identity. */
    public boolean h(Object value) {
        Object old = read();
        boolean changed = old != value;
        if (changed) write(value);
        else top().lastRead = -1;
        return changed;
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean c(float value) {
        return f(value);
    }

    // Composition locals

    /** currentCompositionLocalMap. */
    public i0_2 m() {
        return top().locals;
    }

    /** consume(CompositionLocal). */
    public Object k(Object local) {
        return top().locals.get((x_2) local);
    }

    /** CompositionLocalProvider: runs content with the values provided. */
    public void provide(Object[] values, Object content) {
        i0_2 locals = top().locals;
        for (Object value : values) {
            ProvidedValue provided = (ProvidedValue) value;
            locals = locals.plus(provided.local, provided.value);
        }
        int depth = frames.size();
        Q(-1);
        top().locals = locals;
        androidx.compose.runtime.internal.Calls.call(content, this, 0);
        endTo(depth);
    }

    public CompositionImpl composition() {
        return composition;
    }

    // The real names (runtime.Composer, androidx.compose.runtime.Composer)

    @Override
    public boolean getSkipping() {
        return x();
    }

    @Override
    public void skipToGroupEnd() {
        L();
    }

    @Override
    public boolean changedInstance(Object value) {
        return h(value);
    }

    @Override
    public Object rememberedValue() {
        return G();
    }

    @Override
    public void updateRememberedValue(Object value) {
        Z(value);
    }

    @Override
    public void startReplaceableGroup(int key) {
        Q(key);
    }

    @Override
    public void startReplaceGroup(int key) {
        Q(key);
    }

    @Override
    public void end(boolean node) {
        p(node);
    }

    @Override
    public void endGroup(boolean node) {
        p(node);
    }

    @Override
    public void startReusableNode() {
        T();
    }

    @Override
    public void createNode(Object factory) {
        l(factory);
    }

    @Override
    public void useNode() {
        c0();
    }

    @Override
    public i0_2 currentCompositionLocalMap() {
        return m();
    }

    @Override
    public boolean changed(Object value) {
        return f(value);
    }

    @Override
    public boolean changed(int value) {
        return d(value);
    }

    @Override
    public boolean changed(long value) {
        return e(value);
    }

    @Override
    public boolean changed(boolean value) {
        return g(value);
    }

    @Override
    public Object consume(Object local) {
        return k(local);
    }
}
