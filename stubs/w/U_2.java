// Stand-in: Compose Orientation.
package w;

public enum U_2 {
    Vertical,
    Horizontal
}
