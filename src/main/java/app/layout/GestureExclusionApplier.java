package app.layout;

import android.graphics.Rect;

import app.subscription.PlanUtils;

public final class GestureExclusionApplier extends GestureExclusionBase {
    @Override // app.layout.GestureExclusionBase
    public final void setExclusionRect(PopupWindowHost host, int width, int height) {
        host.setSystemGestureExclusionRects(PlanUtils.newArrayListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
