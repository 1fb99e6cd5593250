// Stand-in: Arrangement.Vertical.
package y;

public class d_2 implements foundation.VerticalArrangement {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
