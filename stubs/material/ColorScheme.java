// Stand-in: material3 ColorScheme under a renamed package, with the names these files read;
// O.N_2 (the R8 name) extends it and fills both.
package material;

public class ColorScheme {
    public long primary;
    public long accent;
    public long secondary;
    public long highlight;
    public long muted;
}
