// Stand-in: Compose Saver(save, restore) as made by SaverKt.Saver; save takes (scope, value).
package a0;

public final class n_2 {
    public final int kind;
    public final Object save;
    public final Object restore;

    public n_2(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
