// Stand-in: BringIntoViewRequester under a renamed name; B.c_2 is it.
package scroll;

/**
 * No bringIntoView here, unlike Compose's BringIntoViewRequester.
 */
public interface IntoViewRequester {
}
