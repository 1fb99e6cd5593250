// Stand-in: ScrollKt: L(composer) = rememberScrollState, V(modifier, state) = verticalScroll (the
// stand-in does not scroll; everything is composed).
package h5;

public final class a_2 {
    public static Object L(R.p_2 composer) {
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            remembered = new int[1];
            composer.Z(remembered);
        }
        return remembered;
    }

    public static ui.Modifier V(d0.p_2 modifier, Object state) {
        return ui.ModifierElement.layout(modifier, "verticalScroll");
    }
}
