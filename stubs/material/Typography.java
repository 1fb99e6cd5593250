// Stand-in: material3 Typography under a renamed package, with the names these files read;
// O.z2_2 (the R8 name) extends it and fills both.
package material;

public class Typography {
    public L0.I_2 headline;
    public L0.I_2 title;
    public L0.I_2 subtitle;
    public L0.I_2 paragraph;
    public L0.I_2 body;
    public L0.I_2 caption;
    public L0.I_2 label;
}
