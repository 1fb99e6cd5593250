// Stand-in: Alignment.Vertical.
package d0;

public class g_2 extends h_2 implements ui.VerticalAlignment {
    public g_2(String name) {
        super(name);
    }
}
