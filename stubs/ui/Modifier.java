// Stand-in: androidx.compose.ui.Modifier under a renamed package; extends d0.p_2, so values pass.
package ui;

public interface Modifier extends d0.p_2 {
    /** then(other), as d0.p_2.d. */
    default Modifier then(d0.p_2 other) {
        return d(other);
    }
}
