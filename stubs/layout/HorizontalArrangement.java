// Stand-in: Arrangement.Horizontal under a renamed name; y.b_2 is it.
package layout;

/**
 * Empty, unlike Compose's Arrangement.Horizontal, which declares spacing and arrange.
 */
public interface HorizontalArrangement {
}
