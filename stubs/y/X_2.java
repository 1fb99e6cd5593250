// Stand-in: Compose WindowInsetsHolder: t the count of attached views, u its insets listener.
package y;

public class X_2 {
    public int t;
    public final B_2 u = new B_2();
}
