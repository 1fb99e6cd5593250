// Stand-in: kotlin.jvm.functions.Function0 under its R8-short name; invoke is a().
// The kotlin function type is named raw, as FunctionReference (a4.g_2) and Lambda (a4.j) have it, so
// "extends a4.g_2 implements Z3.a_2" compiles.
package Z3;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
