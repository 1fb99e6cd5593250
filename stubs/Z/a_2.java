// Stand-in: ComposableLambdaImpl (the fullest of its names: Z.ComposableLambdaImpl,
// lambdas.ComposableLambda, app.collections.ContentLambda): a composable lambda under a group key;
// invoking it runs its block inside a restart group of that key.
package Z;

import androidx.compose.runtime.internal.Calls;

public class a_2 implements lambdas.ComposableLambda, Z3.f_2, Z3.g_2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * tracked is unused and no update scope is set, so the group only brackets the block, whereas
     * Compose's invoke registers the lambda for recomposition.
     */
    private Object run(R.p_2 composer, Object... args) {
        int depth = composer.depth();
        composer.R(key);
        Object result = Calls.call(block, args);
        composer.endTo(depth);
        return result;
    }

    /** invoke(composer, changed). */
    public Object f(Object composer, Object changed) {
        return run((R.p_2) composer, composer, changed);
    }

    /** invoke(p1, composer, changed). */
    public Object e(Object p1, Object composer, Object changed) {
        return run((R.p_2) composer, p1, composer, changed);
    }

    /** invoke(p1, p2, composer, changed). */
    public Object d(Object p1, Object p2, Object composer, Object changed) {
        return run((R.p_2) composer, p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return e(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return d(p1, p2, composer, changed);
    }
}
