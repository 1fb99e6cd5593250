/*
 * Immutable text-and-URL pair with value equality. Two links are equal when both text and url
 * match through a4.i_2.a.
 */
package app.vpn.ui;

public final class KnowledgeLink {

    public final String text;
    public final String url;

    public KnowledgeLink(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeLink)) {
            return false;
        }
        KnowledgeLink knowledgeLink = (KnowledgeLink) obj;
        if (!a4.i_2.a(this.text, knowledgeLink.text)) {
            return false;
        }
        return a4.i_2.a(this.url, knowledgeLink.url);
    }

    @Override
    public final int hashCode() {
        // The hash is text's hash times 31 plus url's hash. For text "a" (97) and url "b" (98),
        // that gives 97*31+98 = 3105. Both fields must be non-null here because their hashCode is
        // called directly.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KnowledgeLink(text=" + this.text + ", url=" + this.url + ")";
    }
}
