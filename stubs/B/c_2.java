// Stand-in: BringIntoViewRequester (the stand-in does not scroll).
package B;

public final class c_2 implements scroll.IntoViewRequester {
}
