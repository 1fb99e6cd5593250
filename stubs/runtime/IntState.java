// Stand-in: androidx.compose.runtime.IntState under a renamed package.
package runtime;

public interface IntState {
    int getIntValue();
}
