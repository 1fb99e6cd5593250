// Stand-in: ComposeUiNode.Companion; a is its instance.
package C0;

public final class j {
    public static final j a = new j();
}
