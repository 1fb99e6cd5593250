// Stand-in: ComposableLambda (interface) under a renamed package; Z.a_2 is it.
package lambdas;

public interface ComposableLambda extends Z3.e_2 {
    /** rememberComposableLambda (Z.f_2.b). */
    static Z.a_2 create(int key, Object block, Object composer) {
        return Z.f_2.b(key, block, (R.p_2) composer);
    }
}
