// Stand-in: kotlin.collections CollectionsKt.sortWith under its R8-short name.
package M3;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class s_2 {
    public static void f0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
