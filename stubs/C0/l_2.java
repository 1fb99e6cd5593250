// Stand-in: Compose DelegatableNode.
package C0;

public interface l_2 {
}
