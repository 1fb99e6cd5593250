// Stand-in: ComposableLambdaKt under a renamed name; composableLambda = rememberComposableLambda.
package lambdas;

public final class ContentLambdas {
    public static Z.a_2 composableLambda(int key, Object block, Object composer) {
        // Ignores composer, so each call builds anew; Compose's composableLambda remembers one in
        // the composer.
        return new Z.a_2(key, true, block);
    }
}
