// Stand-in: ScrollKt under a renamed name: rememberScroll is h5.a_2.L, withScroll h5.a_2.V.
package scroll;

public final class ScaffoldUtils {
    public static Object rememberScroll(Object composer) {
        return h5.a_2.L((R.p_2) composer);
    }

    public static ui.Modifier withScroll(d0.p_2 modifier, Object state) {
        return h5.a_2.V(modifier, state);
    }
}
