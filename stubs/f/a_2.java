// Stand-in: androidx.activity.result.contract.ActivityResultContract.SynchronousResult (a holds the value).
package f;

public final class a_2 {
    public final Object a;

    public a_2(Object value) {
        this.a = value;
    }

    /** Compose's path-data parsing (PathParser.parsePathString(...).toNodes()), merged here by R8. */
    public static java.util.List<Object> C(r0.c_2 parser, String pathData) {
        return parser.parse(pathData);
    }
}
