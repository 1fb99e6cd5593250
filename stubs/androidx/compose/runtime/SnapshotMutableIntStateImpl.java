// Stand-in: Compose's MutableIntState object (mutableIntStateOf).
package androidx.compose.runtime;

public final class SnapshotMutableIntStateImpl extends SnapshotMutableStateImpl implements R.c0_2 {
    public SnapshotMutableIntStateImpl(int value) {
        super(value);
    }

    @Override
    public int g() {
        return (Integer) getValue();
    }

    @Override
    public void h(int value) {
        setValue(value);
    }

    @Override
    public int getIntValue() {
        return g();
    }
}
