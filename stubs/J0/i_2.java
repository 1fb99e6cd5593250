// Stand-in: Compose SemanticsActions (e ScrollBy).
package J0;

public final class i_2 {
    public static final u_2 e = new u_2("ScrollBy");
}
