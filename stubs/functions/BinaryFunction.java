// Stand-in: kotlin.jvm.functions.Function2 under the renamed functions.BinaryFunction.
package functions;

public interface BinaryFunction<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
}
