// Stand-in: Arrangement.Vertical under a renamed name; y.d_2 is it.
package foundation;

public interface VerticalArrangement {
}
