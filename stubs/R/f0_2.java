// Stand-in: a Compose MutableState of an object under its R8-short name (a SnapshotMutableStateImpl).
package R;

public final class f0_2 extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public f0_2(Object value) {
        super(value);
    }
}
