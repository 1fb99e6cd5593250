// Stand-in: Compose MutableVector (k is the backing array, m the size).
package T;

public final class d_2 {
    public Object[] k = new Object[16];
    public int m;
}
