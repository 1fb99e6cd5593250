// Stand-in: androidx.appcompat AlertController: what the dialog shows.
package app.dialog;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

public class DialogController {
    /**
     * A plain handler here; androidx's ButtonHandler runs button listeners and dismisses the
     * dialog from its messages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public int listLayout = android.R.layout.select_dialog_item;
    public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public int listItemLayout = android.R.layout.select_dialog_item;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public androidx.appcompat.app.AlertController$RecycleListView listView;
    public View view;
    public boolean viewSpacingSpecified;
}
