// Stand-in: a ComposeUiNode factory (Function0); the composer makes the plain node itself.
package C0;

public final class n_2 implements node.NodeFactory, node.NodeConstructor {
}
