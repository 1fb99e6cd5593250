// Stand-in: an entry type an R8-merged holder keeps in an array (only passed along).
package app.state;

public class Entry {
    public final Object key;
    public Object value;

    public Entry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
