// Stand-in: the list iterator type of a ListBuilder under its R8-short name.
package C0;

import java.util.ListIterator;

public interface q_2 extends ListIterator<Object> {
}
