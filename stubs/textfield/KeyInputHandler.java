// Stand-in: Compose TextFieldKeyInput under a renamed name: the field's current value
// (textFieldState), whether it is editable, its key map, dead-key and cursor states, the sink that
// publishes a new value and dispatch, which applies edit commands (TextCommit) to the value.
package textfield;

import kotlin.jvm.functions.Function1;
import text.PhraseEntry;
import text.TextRangeUtils;
import textinput.InputState;
import textinput.TextCommit;
import textinput.TextFieldValueState;

public final class KeyInputHandler {
    public final DeadKeyState deadKeyState = new DeadKeyState();
    public final selection.ComposingState composing = new selection.ComposingState();
    public final KeyMap keyMap = new KeyMap();
    public final InputState inputState = new InputState();
    public final Session session = new Session();
    public final StateSink stateSink = new StateSink();
    public final boolean editable;
    public final HoldState hold;
    public TextFieldValueState textFieldState;
    private final Function1 onValueChange;

    public KeyInputHandler(TextFieldValueState value, boolean editable, HoldState hold, Function1 onValueChange) {
        this.textFieldState = value;
        this.editable = editable;
        this.hold = hold;
        this.onValueChange = onValueChange;
    }

    /** Applies the commands in order: a TextCommit replaces the selection and puts the cursor after the text. */
    public void dispatch(java.util.List commands) {
        for (Object command : commands) {
            // Any command other than a TextCommit fails this cast; Compose applies every
            // EditCommand kind to its buffer.
            TextCommit commit = (TextCommit) command;
            long selection = textFieldState.selection;
            int start = Math.min(TextRangeUtils.start(selection), TextRangeUtils.end(selection));
            int end = Math.max(TextRangeUtils.start(selection), TextRangeUtils.end(selection));
            replace(start, end, commit.text);
        }
    }

    /** Replaces [start, end) of the text and puts the cursor after the replacement. */
    public void replace(int start, int end, String text) {
        String current = textFieldState.text.text;
        String updated = current.substring(0, start) + text + current.substring(end);
        int cursor = start + text.length();
        stateSink.update(new TextFieldValueState(new PhraseEntry(updated), TextRangeUtils.range(cursor, cursor), null));
    }

    /** The edit session: its snapshot is the value being edited. */
    public final class Session {
        public EditSnapshot snapshot() {
            return new EditSnapshot(textFieldState);
        }
    }

    /** Publishes a new value: it becomes the field's value and goes to the field's onValueChange. */
    public final class StateSink {
        public void update(TextFieldValueState value) {
            textFieldState = value;
            onValueChange.invoke(value);
        }
    }
}
