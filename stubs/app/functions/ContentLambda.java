// Stand-in: kotlin.jvm.functions.Function3 under the renamed app.functions.ContentLambda.
package app.functions;

public interface ContentLambda<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
