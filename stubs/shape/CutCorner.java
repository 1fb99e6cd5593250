// Stand-in: material's CutCornerTreatment.
package shape;

/**
 * No getCornerPath override here; material's CutCornerTreatment draws the cut there.
 */
public class CutCorner extends corner.CornerTreatment {
}
