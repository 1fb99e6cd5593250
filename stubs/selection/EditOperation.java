// Stand-in: Compose TextFieldPreparedSelection under a renamed name: the field's text (phrase) and
// a selection the key commands move.
package selection;

import text.PhraseEntry;
import text.TextRangeUtils;
import textinput.InputState;
import textinput.TextFieldValueState;

public final class EditOperation {
    public final PhraseEntry phrase;
    public long selection;
    public final InputState mapping;
    public final ComposingState state;

    public EditOperation(TextFieldValueState value, InputState mapping, textfield.EditSnapshot snapshot, ComposingState state) {
        this.phrase = value.text;
        this.selection = value.selection;
        this.mapping = mapping;
        this.state = state;
    }

    public int start() {
        return TextRangeUtils.start(selection);
    }

    public int end() {
        return TextRangeUtils.end(selection);
    }

    public int length() {
        return phrase.text.length();
    }

    /** Puts the cursor at offset (a collapsed selection). */
    public void moveTo(int offset) {
        int clamped = Math.max(0, Math.min(length(), offset));
        selection = TextRangeUtils.range(clamped, clamped);
    }

    /** Moves the selection's end to offset, keeping its start. */
    public void extendTo(int offset) {
        selection = TextRangeUtils.range(start(), Math.max(0, Math.min(length(), offset)));
    }
}
