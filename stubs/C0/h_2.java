// Stand-in: a ComposeUiNode setter (Function2 node, value); the composer's apply() does its work.
package C0;

public final class h_2 implements node.NodeSetter, node.NodeBlock {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
