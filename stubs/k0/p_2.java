// Stand-in: Compose Brush.
package k0;

public abstract class p_2 {
}
