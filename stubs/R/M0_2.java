// Stand-in: androidx.compose.runtime.State.
package R;

public interface M0_2 {
    Object getValue();
}
