// Stand-in: kotlin.Lazy under the renamed lang.Service (an L3.d_2); delegates.Lazies makes them.
package lang;

public interface Service extends L3.d_2 {
}
