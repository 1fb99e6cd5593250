// Stand-in: kotlin.jvm.functions.Function0 as the files name it (Z3.Function0), with the real member names.
package Z3;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
