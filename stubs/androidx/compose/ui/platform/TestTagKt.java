// Stand-in: TestTagKt under its real name: androidx.compose.ui.platform.a_2.
package androidx.compose.ui.platform;

public final class TestTagKt {
    public static ui.Modifier testTag(d0.p_2 modifier, String tag) {
        return a_2.a(modifier, tag);
    }
}
