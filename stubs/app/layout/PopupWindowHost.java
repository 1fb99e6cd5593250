// Stand-in: Compose PopupLayout, the view a popup window shows, holding its position provider
// and its parent's layout direction.
package app.layout;

import android.content.Context;
import android.view.View;

public class PopupWindowHost extends View {
    /** Compose PopupPositionProvider: where the popup goes, as a packed IntOffset. */
    public interface PositionProvider {
        long calculatePosition(X0.i_2 anchorBounds, long windowSize, Object layoutDirection, long popupContentSize);
    }

    private final PositionProvider positionProvider;
    private final Object parentLayoutDirection;

    public PopupWindowHost(Context context, PositionProvider positionProvider, Object parentLayoutDirection) {
        super(context);
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public final PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public final Object getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
