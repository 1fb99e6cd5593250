// Stand-in: androidx.compose.runtime.MutableIntState; g() reads, h(int) writes.
package R;

public interface c0_2 extends Y_2, runtime.IntState {
    int g();

    void h(int value);
}
