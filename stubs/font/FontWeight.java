// Stand-in: FontWeight under a renamed package (Q0.k_2 is it); bold is FontWeight.Bold.
package font;

public interface FontWeight {
    Q0.k_2 bold = Q0.k_2.p;
    /** FontWeight.Normal. */
    Q0.k_2 normal = Q0.k_2.l;
}
