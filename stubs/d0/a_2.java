// Stand-in: ComposedModifierKt; c(composer, modifier) = materializeModifier.
package d0;

public final class a_2 {
    public static p_2 c(R.p_2 composer, p_2 modifier) {
        return modifier == null ? m_2.a : modifier;
    }
}
