// Stand-in: BringIntoViewRequesterKt; a(modifier, requester) = bringIntoViewRequester.
package androidx.compose.foundation.relocation;

public final class a_2 {
    public static ui.Modifier a(d0.p_2 modifier, Object requester) {
        // The requester argument is ignored in this stub. Compose's bringIntoViewRequester
        // attaches it so that bringIntoView calls reach this node.
        return ui.ModifierElement.layout(modifier, "bringIntoViewRequester");
    }
}
