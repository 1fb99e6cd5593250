// Stand-in: Compose Saver (save turns a value into something a Bundle holds; restore turns it back).
package saveable;

import kotlin.jvm.functions.Function1;

public class Saver {
    /**
     * save takes no SaverScope here, unlike Compose's Saver.
     */
    public final Function1<Object, Object> save;
    public final Function1<Object, Object> restore;

    public Saver(Function1<Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }
}
