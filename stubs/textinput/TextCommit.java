// Stand-in: Compose CommitTextCommand(text, newCursorPosition) under a renamed name.
package textinput;

public final class TextCommit {
    public final String text;
    public final int newCursorPosition;

    public TextCommit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
