// Stand-in: Compose BringIntoViewParent (u brings a rectangle of a node into view).
package B;

public interface a_2 {
    Object u(C0.f0_2 coordinates, Z3.a_2 rect, Object continuation);
}
