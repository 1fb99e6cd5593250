// Stand-in: Compose FontFamily (FontFamily.Default).
package font;

public class FontFamily {
    public static final FontFamily defaultFamily = new FontFamily();
}
