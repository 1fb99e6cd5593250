// Stand-in: Arrangement.spacedBy under a renamed name: y.g_2.
package layout;

public final class SpacedArrangement extends y.g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
