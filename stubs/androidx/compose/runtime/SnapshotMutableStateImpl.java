// Stand-in: Compose's MutableState object: holds a value; a write of a different value (by
// equals, the structural policy) asks the hosts to recompose.
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Objects;

public class SnapshotMutableStateImpl implements R.Y_2 {
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // Always compares by equals; Compose's takes a mutation policy, such as referential
        // equality.
        if (Objects.equals(value, newValue)) return;
        value = newValue;
        Snapshot.notifyWrite();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
