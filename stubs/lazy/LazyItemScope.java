// Stand-in: LazyItemScope under a renamed package; z.b_2 is it.
package lazy;

/**
 * Empty, unlike Compose's LazyItemScope, which declares fillParentMaxSize and similar modifiers.
 */
public interface LazyItemScope {
}
