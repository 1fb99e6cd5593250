// Stand-in: ComposableLambdaKt; b(key, block, composer) = rememberComposableLambda.
package Z;

public final class f_2 {
    public static a_2 b(int key, Object block, R.p_2 composer) {
        // Makes a new lambda on every call, whereas Compose remembers one and updates its block.
        return new a_2(key, true, block);
    }
}
