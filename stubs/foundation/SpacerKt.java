// Stand-in: SpacerKt under a renamed package: Spacer is y.c_2.a.
package foundation;

public final class SpacerKt {
    public static void Spacer(Object composer, d0.p_2 modifier) {
        y.c_2.a((R.p_2) composer, modifier);
    }
}
