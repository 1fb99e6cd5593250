// Stand-in: MutableLongState (mutableLongStateOf); g() reads, h(long) writes.
package R;

public final class d0_2 extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public d0_2(long value) {
        super(value);
    }

    public long g() {
        return (Long) getValue();
    }

    public void h(long value) {
        setValue(value);
    }
}
