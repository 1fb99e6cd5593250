// Stand-in: LazyListState (the stand-in does not scroll: every item is composed).
package z;

public final class s_2 {
    public int firstVisibleItemIndex;
}
