// Stand-in: Compose ScrollingLogic: a the scrollable state, b its overscroll, d its orientation, g the
// scroll source, h the scope, j the scroll it performs; a(logic, scope, delta, source) scrolls.
package w;

public class x0_2 {
    public State a;
    public u.q0_2 b;
    public U_2 d = U_2.Vertical;
    public int g;
    public Object h;
    public kotlin.jvm.functions.Function1 j;

    public interface State {
        boolean a();

        boolean c();
    }

    public static void a(x0_2 logic, Object scope, long delta, int source) {
        // Calls j directly, so no nested scroll or overscroll takes part.
        logic.j.invoke(delta);
    }
}
