// Stand-in: Compose lazy-list item holder: a the target its requests go to (n).
package A;

public class o_2 {
    public Target a;

    public interface Target {
        void n(w.h_2 request);
    }
}
