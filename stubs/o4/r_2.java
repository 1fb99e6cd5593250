// Stand-in: kotlinx.coroutines.flow.internal.SafeCollector under its R8-short name, as far as the files
// read it (o = the collecting context).
package o4;

public class r_2 {
    public final P3.i_2 o;

    public r_2(P3.i_2 collectContext) {
        this.o = collectContext;
    }
}
