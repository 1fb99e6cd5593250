// Stand-in: Compose PathParser: splits path data into commands (a letter and its numbers).
package r0;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class c_2 {
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    /**
     * This yields lists of a letter and its numbers, not the PathNode objects Compose's parser
     * gives.
     */
    public List<Object> parse(String pathData) {
        List<Object> nodes = new ArrayList<>();
        List<Object> current = null;
        Matcher matcher = TOKEN.matcher(pathData);
        while (matcher.find()) {
            String token = matcher.group();
            if (Character.isLetter(token.charAt(0))) {
                current = new ArrayList<>();
                current.add(token);
                nodes.add(current);
            } else if (current != null) {
                current.add(Float.parseFloat(token));
            }
        }
        return nodes;
    }
}
