// Stand-in: the dispose result of an indication owner's effect (nothing to release).
package t;

public class e0_2 implements R.E_2 {
    @Override
    public void a() {
    }
}
