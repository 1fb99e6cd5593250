// Stand-in: kotlinx immutable collections' MutabilityOwnership (the marker of one builder's nodes).
package Y;

public final class b_2 {
}
