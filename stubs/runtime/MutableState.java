// Stand-in: androidx.compose.runtime.MutableState under a renamed package; R.Y_2 extends it.
package runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
