// Stand-in: the default (absent) ColorFilter under a renamed name.
package measure;

public final class ColorFilters {
    public static final ColorFilter DEFAULT = null;
}
