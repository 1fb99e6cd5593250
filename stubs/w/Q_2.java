// Stand-in: Compose scrollable node: I its orientation.
package w;

public class Q_2 {
    public U_2 I = U_2.Vertical;
}
