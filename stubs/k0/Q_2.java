// Stand-in: Compose pointer-input modifier node: H its handler.
package k0;

public class Q_2 {
    public b0.c_2 H;
}
