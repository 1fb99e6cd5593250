// Stand-in: Arrangement.Horizontal.
package y;

public class b_2 implements layout.HorizontalArrangement {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
