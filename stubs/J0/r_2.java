// Stand-in: Compose SemanticsProperties keys the accessibility code reads: g CollectionInfo, e
// SelectableGroup, f the range of a collection, A Selected.
package J0;

public final class r_2 {
    public static final u_2 g = new u_2("CollectionInfo");
    public static final u_2 e = new u_2("SelectableGroup");
    public static final u_2 f = new u_2("CollectionInfo range");
    public static final u_2 A = new u_2("Selected");

    // i InvisibleToUser, p VerticalScrollAxisRange.
    public static final u_2 i = new u_2("InvisibleToUser");
    public static final u_2 p = new u_2("VerticalScrollAxisRange");
}
