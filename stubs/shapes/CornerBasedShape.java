// Stand-in: CornerBasedShape under a renamed package; D.d_2 is it.
package shapes;

public interface CornerBasedShape {
}
