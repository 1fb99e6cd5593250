// Stand-in: Compose ResourceIdCache (TypedValues by resource id).
package H0;

public final class d_2 {
    public final g_2 a = new g_2();
}
