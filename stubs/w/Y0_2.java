// Stand-in: Compose drag state holding the drag amount not yet delivered (e).
package w;

public class Y0_2 {
    public float e;
}
