// Stand-in: Compose overscroll effect: e(delta, source, performScroll) hands the delta to the scroll.
package u;

public class q0_2 {
    public void e(long delta, int source, kotlin.jvm.functions.Function1 performScroll) {
        // The whole delta goes to the scroll; no overscroll consumes any of it.
        performScroll.invoke(delta);
    }
}
