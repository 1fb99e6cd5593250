// Stand-in: material's RoundedCornerTreatment.
package shape;

/**
 * No getCornerPath override here; material's RoundedCornerTreatment draws the arc there.
 */
public class RoundedCorner extends corner.CornerTreatment {
}
