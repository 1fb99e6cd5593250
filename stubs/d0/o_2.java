// Stand-in: Compose Modifier.Node (k its own node; w_3 = attached).
package d0;

public class o_2 implements g0.d_2 {
    public o_2 k = this;
    public boolean w_3;

    /** kindSet, aggregateChildKindSet and child (the screens' focus pass walks them). */
    public int m;
    public int n;
    public o_2 p;
}
