// Stand-in: a linear gradient Brush of colours.
package k0;

import java.util.List;

public final class D_2 {
    public final List colors;

    public D_2(List colors) {
        this.colors = colors;
    }
}
