/*
 * No-argument callback that asks the host's position provider for a popup position, stores the
 * result in outState.k and returns Unit.
 */
package app.layout;

import L3.Unit;
import Z3.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupPositionLambda extends Lambda implements Function0 {
    public final a4.s_2 outState;
    public final PopupWindowHost window;
    public final X0.i_2 popupContentSize;
    public final long windowSize;
    public final long anchorSize;

    public PopupPositionLambda(a4.s_2 state, PopupWindowHost host, X0.i_2 size, long window, long anchor) {
        super(0);
        this.outState = state;
        this.window = host;
        this.popupContentSize = size;
        this.windowSize = window;
        this.anchorSize = anchor;
    }

    @Override
    public final Object invoke() {
        PopupWindowHost host = this.window;
        // The position provider and layout direction are read from the host when the callback
        // runs. The three sizes were fixed when it was constructed.
        outState.k = host.getPositionProvider().calculatePosition(this.popupContentSize, this.windowSize, host.getParentLayoutDirection(), this.anchorSize);
        return Unit.INSTANCE;
    }
}
