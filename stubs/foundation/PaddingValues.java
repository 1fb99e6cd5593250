// Stand-in: PaddingValues under a renamed name; y.K is it.
package foundation;

public interface PaddingValues {
}
