// Stand-in: Compose TextFieldValue (text, selection as a packed TextRange, composition) under a
// renamed name; copy$default keeps the composition when bit 4 of the mask is set.
package textinput;

import text.PhraseEntry;

public final class TextFieldValueState {
    public final PhraseEntry text;
    public final long selection;
    public final Long composition;

    /**
     * Unlike Compose's TextFieldValue, the selection and composition are not clamped to the text's
     * length.
     */
    public TextFieldValueState(PhraseEntry text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    public static TextFieldValueState copy$default(TextFieldValueState state, PhraseEntry text, long selection, int mask) {
        return new TextFieldValueState(text, selection, (mask & 4) != 0 ? state.composition : null);
    }
}
