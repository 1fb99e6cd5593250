// Stand-in: androidx.appcompat AlertController.AlertParams: what a builder was given.
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence negativeButtonText;
    public app.buttons.ButtonHandler negativeButtonListener;
    public Object adapter;
    public boolean singleChoice;
    public int checkedItem = -1;
    public Object onClickListener;
    public View view;
    public app.keys.KeyHandler keyListener;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
