// Stand-in: Compose LayoutDirection.
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
