// Stand-in: kotlin.jvm.functions.Function2 as the files name it (Z3.Function2), with the real member names.
package Z3;

public interface Function2<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
}
