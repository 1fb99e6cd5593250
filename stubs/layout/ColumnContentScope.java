// Stand-in: ColumnScope under a renamed name; y.u_2 is it.
package layout;

/**
 * Empty, unlike Compose's ColumnScope, which declares weight and align.
 */
public interface ColumnContentScope {
}
