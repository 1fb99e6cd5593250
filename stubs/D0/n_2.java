// Stand-in: an adapter of a bound function reference of one argument (receiver::name): invoking it
// calls that method of the receiver with the argument.
package D0;

public class n_2 extends a4.g_2 implements Z3.c_2 {
    public n_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object g(Object argument) {
        return References.call(l, getName(), argument);
    }
}
