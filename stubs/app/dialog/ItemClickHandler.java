// Stand-in: androidx.appcompat AlertParams' list click listener: reports the item to the params' listener.
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    private final DialogParams params;
    private final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.checkedItem = position;
        // Gets a null dialog and no dismiss; androidx passes the dialog and dismisses
        // non-single-choice lists.
        if (params.onClickListener instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) params.onClickListener).onClick(null, position);
        }
    }
}
