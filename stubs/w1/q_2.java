// Stand-in: androidx CollectionItemInfoCompat.obtain (h).
package w1;

/**
 * Stores the five values; androidx wraps a platform CollectionItemInfo instead.
 */
public final class q_2 {
    public final boolean selected;
    public final int rowIndex;
    public final int rowSpan;
    public final int columnIndex;
    public final int columnSpan;

    private q_2(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        this.selected = selected;
        this.rowIndex = rowIndex;
        this.rowSpan = rowSpan;
        this.columnIndex = columnIndex;
        this.columnSpan = columnSpan;
    }

    public static q_2 h(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new q_2(selected, rowIndex, rowSpan, columnIndex, columnSpan);
    }
}
