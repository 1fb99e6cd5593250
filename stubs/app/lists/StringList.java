// Stand-in: kotlin.collections.builders.ListBuilder under the renamed app.lists.StringList: the list
// type that N3.b_2 (the list builder) implements.
package app.lists;

import java.util.List;

public interface StringList extends List<Object> {
}
