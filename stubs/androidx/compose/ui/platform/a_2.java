// Stand-in: TestTagKt; a(modifier, tag) = testTag.
package androidx.compose.ui.platform;

public final class a_2 {
    public static ui.Modifier a(d0.p_2 modifier, String tag) {
        return ui.ModifierElement.testTag(modifier, tag);
    }
}
