// Stand-in: ColorFilter under a renamed package.
package measure;

public interface ColorFilter {
}
