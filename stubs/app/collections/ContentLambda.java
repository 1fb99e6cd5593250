// Stand-in: ComposableLambdaImpl under the name MainActivity uses: Z.a_2.
package app.collections;

public class ContentLambda extends Z.a_2 {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
