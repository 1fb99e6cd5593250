// Stand-in: androidx.compose.runtime.MutableState under its real name; R.Y_2 extends it.
package androidx.compose.runtime;

public interface MutableState extends runtime.MutableState {
}
