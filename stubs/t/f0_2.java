// Stand-in: Compose indication owner: g its running entries.
package t;

public class f0_2 {
    public final b0.r_2 g = new b0.r_2();
}
