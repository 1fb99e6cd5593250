// Stand-in: AnnotatedString(text, spanStyles, defaults); k is the text, n the annotations (none).
package L0;

import java.util.List;

public final class f_2 implements CharSequence {
    public final String k;
    public final List n;

    public f_2(String text, List spanStyles, int defaults) {
        this.k = text;
        // spanStyles is dropped, where Compose's AnnotatedString keeps them as styled ranges.
        this.n = null;
    }

    @Override
    public int length() {
        return k.length();
    }

    @Override
    public char charAt(int index) {
        return k.charAt(index);
    }

    @Override
    public f_2 subSequence(int start, int end) {
        return new f_2(k.substring(start, end), null, 0);
    }

    @Override
    public String toString() {
        return k;
    }
}
