// Stand-in: Compose ContentDrawScope: a() draws the content (the stand-in renders nothing).
package C0;

public class I_2 {
    /**
     * Draws nothing, unlike Compose's drawContent.
     */
    public void a() {
    }
}
