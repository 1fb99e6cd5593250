/*
 * Captures every argument of one MainComposables.MainScreen call: state, the callbacks object and
 * twenty-six function values. f repeats that call with the composer it is given and returns
 * L3.n_2.a. The two ints are not forwarded as values; they become the two mask arguments.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;

public final class MainScreenLambda implements Z3.e_2 {
    public final Z3.c_2 background;
    public final Z3.c_2 contentColor;
    public final Z3.a_2 dismissible;
    public final Z3.a_2 enabled;
    public final Z3.c_2 footer;
    public final Z3.a_2 icon;
    public final Z3.c_2 modifier;
    /**
     * Used only as the first mask, with bit 0 forced on in f.
     */
    public final int maxLines;
    /**
     * Used unchanged as the second mask.
     */
    public final int minLines;
    public final O.a2_2 callbacks;
    public final Z3.c_2 elevation;
    public final Z3.c_2 header;
    public final Z3.c_2 height;
    public final Z3.a_2 onDismiss;
    public final Z3.a_2 onConfirm;
    public final Z3.a_2 onCancel;
    public final Z3.a_2 onSelect;
    public final Z3.a_2 onRetry;
    public final Z3.a_2 onRefresh;
    public final Z3.a_2 onLoad;
    public final Z3.a_2 onSave;
    public final Z3.c_2 padding;
    public final Z3.c_2 shape;
    public final Z3.a_2 subtitle;
    public final VeilDvpnUiState state;
    public final Z3.a_2 title;
    public final Z3.c_2 textStyle;
    public final Z3.c_2 trailing;
    public final Z3.c_2 width;
    public final Z3.a_2 visible;

    /**
     * Parameters come in the same order that f passes the fields to MainScreen, so a new argument
     * belongs at the matching position in both places.
     */
    public MainScreenLambda(VeilDvpnUiState state, O.a2_2 callbacks, Z3.c_2 header, Z3.a_2 title, Z3.a_2 subtitle, Z3.a_2 icon, Z3.c_2 trailing, Z3.c_2 footer, Z3.c_2 padding, Z3.c_2 background, Z3.a_2 enabled, Z3.c_2 contentColor, Z3.c_2 textStyle, Z3.c_2 shape, Z3.c_2 elevation, Z3.a_2 onDismiss, Z3.a_2 onConfirm, Z3.a_2 onCancel, Z3.a_2 onSelect, Z3.a_2 onRetry, Z3.a_2 onRefresh, Z3.a_2 onLoad, Z3.a_2 onSave, Z3.c_2 width, Z3.c_2 height, Z3.a_2 visible, Z3.c_2 modifier, Z3.a_2 dismissible, int maxLines, int minLines) {
        this.state = state;
        this.callbacks = callbacks;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailing = trailing;
        this.footer = footer;
        this.padding = padding;
        this.background = background;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.shape = shape;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.modifier = modifier;
        this.dismissible = dismissible;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        R.p_2 composer = (R.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // maxLines 0 gives R.d_2.S(1) and maxLines 4 gives R.d_2.S(5), while minLines reaches
        // R.d_2.S unchanged. The incoming changed value is only cast to Integer.
        int changed = R.d_2.S(maxLines | 1);
        int changed1 = R.d_2.S(minLines);
        Z3.c_2 modifierFn = modifier;
        Z3.a_2 dismissFn = dismissible;
        // composer and the two masks come last, after modifier and dismissible.
        MainComposables.MainScreen(state, callbacks, header, title, this.subtitle, icon, trailing, footer, padding, background, enabled, contentColor, textStyle, shape, elevation, onDismiss, onConfirm, onCancel, onSelect, onRetry, onRefresh, onLoad, onSave, width, height, visible, modifierFn, dismissFn, composer, changed, changed1);
        return L3.n_2.a;
    }
}
