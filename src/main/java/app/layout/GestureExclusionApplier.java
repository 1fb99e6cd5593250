/*
 * Hands the host a one-element list holding a Rect from the origin to width by height, to use as
 * its system gesture exclusion rects.
 */
package app.layout;

import android.graphics.Rect;

import kotlin.collections.CollectionsKt;

public final class GestureExclusionApplier extends GestureExclusionBase {
    @Override // app.layout.GestureExclusionBase
    public final void setExclusionRect(PopupWindowHost host, int width, int height) {
        host.setSystemGestureExclusionRects(CollectionsKt.arrayListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
