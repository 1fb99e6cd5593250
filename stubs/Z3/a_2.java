// Stand-in: kotlin.jvm.functions.Function0 under its R8-short name; invoke is a().
package Z3;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
