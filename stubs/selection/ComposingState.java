// Stand-in: Compose TextPreparedSelectionState under a renamed name: cachedOffset is the x position
// kept for vertical moves.
package selection;

public final class ComposingState {
    public Integer cachedOffset;
}
