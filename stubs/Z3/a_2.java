// Stand-in: kotlin.jvm.functions.Function0 under its R8-short name; invoke is a().
package Z3;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
