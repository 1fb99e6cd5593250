// Stand-in: TextStyle under a renamed package; L0.I_2 is it.
package text;

public interface TextStyle {
}
