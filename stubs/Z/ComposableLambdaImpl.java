// Stand-in: ComposableLambdaImpl under its real name: Z.a_2.
package Z;

public class ComposableLambdaImpl extends a_2 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
