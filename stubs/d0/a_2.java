// Stand-in: ComposedModifierKt; c(composer, modifier) = materializeModifier.
package d0;

public final class a_2 {
    public static ui.Modifier c(R.p_2 composer, p_2 modifier) {
        // Wraps the chain unchanged, while Compose expands composed elements here.
        return ui.ModifierElement.layout(modifier, "materialized");
    }
}
