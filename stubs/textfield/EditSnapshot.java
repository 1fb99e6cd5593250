// Stand-in: the field's edit-buffer snapshot (Compose EditingBuffer's value) under a renamed name.
package textfield;

public final class EditSnapshot {
    public final textinput.TextFieldValueState value;

    public EditSnapshot(textinput.TextFieldValueState value) {
        this.value = value;
    }
}
