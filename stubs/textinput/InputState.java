// Stand-in: Compose's offset mapping between the field's text and what it shows, under a renamed
// name (the identity: the stand-in shows the text as it is).
package textinput;

public final class InputState {
    public int originalToTransformed(int offset) {
        return offset;
    }

    public int transformedToOriginal(int offset) {
        return offset;
    }
}
