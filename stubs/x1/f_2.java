// Stand-in: androidx AccessibilityNodeInfoCompat (j = setCollectionItemInfo).
package x1;

public final class f_2 {
    public Object collectionItemInfo;

    public void j(Object info) {
        this.collectionItemInfo = info;
    }
}
