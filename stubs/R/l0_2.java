// Stand-in: CompositionLocal, the key type of a composition-locals map.
package R;

/**
 * Declares no members, whereas Compose's CompositionLocal is a sealed class with a current
 * property.
 */
public interface l0_2 {
}
