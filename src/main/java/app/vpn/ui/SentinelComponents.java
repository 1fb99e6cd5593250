/*
 * Static composables with a private constructor. LabeledAction records a SectionComposable
 * carrying its own arguments so it can be called again. LocationBadges lays each tag out as a
 * small text inside one row.
 */
package app.vpn.ui;

import java.util.Collection;

/** The Sentinel pieces' small composables: a labelled action and a node's tags. */
public final class SentinelComponents {
    private SentinelComponents() {
    }

    /** Read by the selection action before it writes its states; its value is not used. */
    public static final I.g0_2 defaults = I.g0_2.a;

    /** A text button with its label. */
    public static void LabeledAction(String text, Z3.a_2 onClick, R.p_2 composer, int changed) {
        composer.R(-1129573867);
        // The label and handler are passed straight to ClaimScreens.textButton, which is always
        // given true.
        ClaimScreens.textButton(composer, -1129573868, onClick, true, text);
        R.n0_2 scope = composer.r();
        if (scope != null) {
            // The same text, onClick and changed are stored, so a repeat call draws the same
            // button. Nothing is stored when composer.r() returns null.
            scope.d = new SectionComposable(text, onClick, changed);
        }
    }

    /** A node's declared transports, as small labels. */
    public static void LocationBadges(Collection tags, R.p_2 composer, int changed) {
        ClaimScreens.row(composer, ClaimScreens.fill(), 6);
        // A null collection still draws an empty row, because the row is opened before this check
        // and closed after it.
        if (tags != null) {
            for (Object tag : tags) {
                // Each tag goes through String.valueOf, so a null element shows as the text
                // "null".
                ClaimScreens.text(composer, String.valueOf(tag), 0L, 11, null);
            }
        }
        ClaimScreens.end(composer);
    }
}
