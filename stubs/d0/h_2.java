// Stand-in: androidx.compose.ui.Alignment (two-dimensional); d0.b_2 holds the values.
package d0;

public class h_2 implements ui.BoxAlignment {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
