// Stand-in: Compose's Composer under a renamed package; its fields and members under their real
// names. The composer itself is R.p_2, which extends this class through runtime.ComposeSession.
package runtime;

public abstract class Composer implements androidx.compose.runtime.Composer {
    public boolean inserting;
    public int compoundKeyHash;

    public abstract void startReplaceableGroup(int key);

    public abstract void startReplaceGroup(int key);

    public abstract void end(boolean node);

    public abstract void endGroup(boolean node);

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract R.i0_2 currentCompositionLocalMap();

    public abstract boolean changed(Object value);

    public abstract boolean changed(int value);

    public abstract boolean changed(long value);

    public abstract boolean changed(boolean value);

    public abstract Object consume(Object local);

    // R.p_2 has them too.
    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);
}
