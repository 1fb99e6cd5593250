// Stand-in: okio.Source under its R8-short name.
package K4;

public interface t_2 extends okio.Source {
}
