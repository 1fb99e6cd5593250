// Stand-in: Compose's LayoutCompat holder under its R8-short name (a = the shared instance).
package M0;

public final class z_2 {
    public static final z_2 a = new z_2();
}
