// Stand-in: PersistentCompositionLocalMap under a renamed package; R.i0_2 is it.
package runtime;

public interface PersistentCompositionLocalMap extends CompositionLocalMap {
}
