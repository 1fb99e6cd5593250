// Stand-in: Alignment.Horizontal.
package d0;

public class f_2 extends h_2 implements ui.HorizontalAlignment {
    public f_2(String name) {
        super(name);
    }
}
