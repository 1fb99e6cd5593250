// Stand-in: Compose's TextAlign (a value class of int: 3 = Center) under a renamed name; Text takes it as its textAlign.
package style;

/**
 * No equals here, unlike Compose's TextAlign, which compares values.
 */
public final class AppCodeGroup {
    public final int value;

    public AppCodeGroup(int value) {
        this.value = value;
    }
}
