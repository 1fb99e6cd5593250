// Stand-in: material's CornerTreatment (how a shape's corner is drawn).
package corner;

public class CornerTreatment {
}
