// Stand-in: Compose LazyLayoutPinnableItem: c its index, d its pin count, e the pinned parent
// handle, f the parent container; a() pins it (once into the list), b() releases one pin.
package A;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class J {
    public final Object key;
    public final K pinnedItems;
    public final SnapshotMutableIntStateImpl c = new SnapshotMutableIntStateImpl(-1);
    public final SnapshotMutableIntStateImpl d = new SnapshotMutableIntStateImpl(0);
    public final R.f0_2 e = new R.f0_2(null);
    public final R.f0_2 f = new R.f0_2(null);

    public J(Object key, K pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    public J a() {
        if (d.g() == 0) {
            pinnedItems.add(this);
            J parent = (J) f.getValue();
            e.setValue(parent != null ? parent.a() : null);
        }
        d.h(d.g() + 1);
        return this;
    }

    public void b() {
        if (d.g() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d.h(d.g() - 1);
        if (d.g() == 0) {
            pinnedItems.remove(this);
            J handle = (J) e.getValue();
            if (handle != null) {
                handle.b();
            }
            e.setValue(null);
        }
    }
}
