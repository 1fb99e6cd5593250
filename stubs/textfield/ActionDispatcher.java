// Stand-in: the key-command branch of Compose TextFieldKeyInput under a renamed name: dispatch runs
// one command (KeyMap's codes) on the prepared selection; deletions and new text go through the
// handler. Commands the stand-in has no ground for (clipboard, undo history) leave the key
// unconsumed.
package textfield;

import kotlin.jvm.internal.Ref;
import selection.EditOperation;
import text.TextRangeUtils;

public final class ActionDispatcher {
    public final int action;
    public final KeyInputHandler handler;
    public final Ref.BooleanRef consumed;

    public ActionDispatcher(int action, KeyInputHandler handler, Ref.BooleanRef consumed) {
        this.action = action;
        this.handler = handler;
        this.consumed = consumed;
    }

    public void dispatch(EditOperation op) {
        String text = op.phrase.text;
        int start = op.start();
        int end = op.end();
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        // Lines end only at '\n' here; Compose's line commands use the laid-out lines, including
        // wrapped ones.
        int lineStart = text.lastIndexOf('\n', Math.max(0, end - 1)) + 1;
        int lineEnd = text.indexOf('\n', end) < 0 ? text.length() : text.indexOf('\n', end);
        switch (action) {
            // Steps one char here; Compose steps a whole grapheme cluster.
            case 1: op.moveTo(low == high ? end - 1 : low); break;
            case 2: op.moveTo(low == high ? end + 1 : high); break;
            case 7: op.moveTo(lineStart); break;
            case 8: op.moveTo(lineEnd); break;
            case 20:
                if (low != high) handler.replace(low, high, "");
                else if (low > 0) handler.replace(low - 1, low, "");
                break;
            case 21:
                if (low != high) handler.replace(low, high, "");
                else if (high < text.length()) handler.replace(high, high + 1, "");
                break;
            case 26: op.selection = TextRangeUtils.range(0, text.length()); break;
            case 27: op.extendTo(end - 1); break;
            case 28: op.extendTo(end + 1); break;
            case 39: op.extendTo(lineStart); break;
            case 40: op.extendTo(lineEnd); break;
            case 43: op.moveTo(end); break;
            case 44: handler.replace(low, high, "\n"); break;
            case 45: handler.replace(low, high, "\t"); break;
            default: consumed.element = false; break;
        }
    }
}
