// Stand-in: kotlin.jvm.functions.Function1 as the files name it (Z3.Function1), with the real member names.
package Z3;

public interface Function1<A, R> extends kotlin.jvm.functions.Function1<A, R> {
}
