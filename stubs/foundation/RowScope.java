// Stand-in: RowScope under a renamed name; y.Q_2 is it.
package foundation;

public interface RowScope {
}
