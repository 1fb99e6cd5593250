// Stand-in: a ComposeUiNode factory/setter type under a renamed name; C0.n_2 and C0.h_2 are them.
package node;

public interface NodeFactory {
}
