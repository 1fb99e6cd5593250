// Stand-in: ImageVector under a renamed package; q0.f_2 is it.
package vector;

public interface ImageVector {
}
