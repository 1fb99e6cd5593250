// Stand-in: ValueHolder, the value type of a composition-locals map.
package R;

public interface P0_2 {
}
