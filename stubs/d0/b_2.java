// Stand-in: Alignment.Companion: k TopStart, o Center, t Top, u CenterVertically, w Start,
// x CenterHorizontally, y End.
package d0;

public final class b_2 {
    public static final h_2 k = new h_2("TopStart");
    public static final h_2 o = new h_2("Center");
    public static final g_2 t = new g_2("Top");
    public static final g_2 u = new g_2("CenterVertically");
    public static final f_2 w = new f_2("Start");
    public static final f_2 x = new f_2("CenterHorizontally");
    public static final f_2 y = new f_2("End");
}
