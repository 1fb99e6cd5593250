// Stand-in: Compose AnnotatedString (only its text) under a renamed name.
package text;

public final class PhraseEntry {
    public final String text;

    public PhraseEntry(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhraseEntry && ((PhraseEntry) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
