// Stand-in: ComposeUiNode under a renamed package; Companion is C0.j's instance.
package node;

public final class ComposeUiNode {
    public static final C0.j Companion = C0.j.a;
}
