// Stand-in: Painter under a renamed package.
package painter;

public interface Painter {
}
