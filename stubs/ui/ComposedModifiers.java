// Stand-in: ComposedModifierKt under a renamed name: materialize is d0.a_2.c.
package ui;

public final class ComposedModifiers {
    public static Modifier materialize(runtime.Composer composer, d0.p_2 modifier) {
        return d0.a_2.c((R.p_2) composer, modifier);
    }
}
