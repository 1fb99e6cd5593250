// Stand-in: Compose interaction state: a the interactions in progress, b whether any is active.
package t;

public class J {
    public final T.d_2 a = new T.d_2();
    public final R.f0_2 b = new R.f0_2(Boolean.FALSE);
}
