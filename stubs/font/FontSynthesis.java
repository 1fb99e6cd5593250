// Stand-in: Compose FontSynthesis (a bit set: 1 weight, 2 style).
package font;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
