// Stand-in: a map type an R8-merged holder keeps (only passed along).
package app.data;

public class DataMap extends java.util.HashMap<Object, Object> {
}
