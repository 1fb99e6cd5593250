// Stand-in: RecomposeScopeImpl; d is the updateScope block. The stand-in recomposes from the root,
// so the block is kept but not needed.
package R;

public final class n0_2 {
    public Object d;
}
