// Stand-in: material's MaterialShapeDrawable: its state's elevation overlay and parent elevation.
package shape;

public class ShapeDrawable {
    public final State state = new State();
    public int elevationUpdates;

    public static final class State {
        public Overlay overlay;
        public float parentElevation;
    }

    public static final class Overlay {
        public boolean enabled;
    }

    public void updateElevation() {
        elevationUpdates++;
    }
}
