// Stand-in: Compose PopupLayoutHelper, the per-API-level helper of PopupLayout; below API 29 it
// excludes nothing from system gestures.
package app.layout;

public class GestureExclusionBase {
    public void setExclusionRect(PopupWindowHost host, int width, int height) {
    }
}
