// Stand-in: Arrangement.spacedBy(space): an arrangement both ways.
package y;

public class g_2 extends b_2 implements foundation.VerticalArrangement {
    public final float space;

    public g_2(float space) {
        this(space, "spacedBy");
    }

    g_2(float space, String name) {
        super(name);
        this.space = space;
    }
}
