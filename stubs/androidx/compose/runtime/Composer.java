// Stand-in: androidx.compose.runtime.Composer (interface); the composer itself is R.p_2.
package androidx.compose.runtime;

public interface Composer {
    Companion Companion = new Companion();

    boolean getSkipping();

    void skipToGroupEnd();

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    /** Composer.Companion: holds the Empty marker of unset slots. */
    final class Companion {
        public Object getEmpty() {
            return R.l_2.a;
        }
    }
}
