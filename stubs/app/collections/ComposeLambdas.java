// Stand-in: ComposableLambdaKt under the name VpnScreenContent uses; rememberLambda =
// rememberComposableLambda.
package app.collections;

public final class ComposeLambdas {
    public static Z.a_2 rememberLambda(int key, Object block, Object composer) {
        // Ignores composer; never remembered.
        return new Z.a_2(key, true, block);
    }
}
