// Stand-in: Compose graphics-layer modifier node: x its layer block.
package k0;

public class o_2 {
    public kotlin.jvm.functions.Function1 x;
}
