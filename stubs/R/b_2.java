// Stand-in: an R8-kept runtime constant read before mutableLongStateOf (its value is not used).
package R;

public final class b_2 {
    public static final int b = 0;
}
