// Stand-in: androidx.compose.runtime.CompositionLocalMap under a renamed package; R.i0_2 is it.
package runtime;

public interface CompositionLocalMap {
}
