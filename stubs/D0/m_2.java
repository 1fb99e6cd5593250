// Stand-in: an adapter of a bound function reference of no argument (receiver::name): invoking it
// calls that method of the receiver.
package D0;

public class m_2 extends a4.g_2 implements Z3.a_2 {
    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object a() {
        return References.call(l, getName());
    }
}
