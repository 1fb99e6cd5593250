// Stand-in: ColumnScope under a renamed name; y.u_2 is it.
package foundation;

public interface ColumnScope {
}
