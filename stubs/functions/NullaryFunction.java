// Stand-in: kotlin.jvm.functions.Function0 under the renamed functions.NullaryFunction.
package functions;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
