// Stand-in: Compose Outline.Generic: a its path.
package k0;

public class F_2 {
    public final j a;

    public F_2(j path) {
        this.a = path;
    }
}
