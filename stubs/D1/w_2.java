// Stand-in: androidx.emoji2 EmojiCompat.Config made from a font request loader.
package D1;

public final class w_2 {
    public final v_2 a;

    public w_2(v_2 loader) {
        this.a = loader;
    }
}
