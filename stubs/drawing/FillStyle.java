// Stand-in: Compose DrawStyle's Fill.
package drawing;

public final class FillStyle {
    public static final FillStyle fill = new FillStyle();
}
