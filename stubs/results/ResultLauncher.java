// Stand-in: androidx ActivityResultLauncher: launches through the activity and hands the result
// (onActivityResult / onRequestPermissionsResult of BaseActivity) to the callback.
package results;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import activity.BaseActivity;
import activity.ResultContract;

import androidx.activity.result.ActivityResultCallback;

public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final ActivityResultCallback callback;

    public ResultLauncher(BaseActivity activity, int requestCode, ResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input, Bundle options) {
        if (contract.kind == 2) {
            String permission = (String) input;
            // A permission already held is answered at once (posted, as the registry does).
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onActivityResult(true));
                return;
            }
            activity.requestPermissions(new String[] {permission}, requestCode);
            return;
        }
        activity.startActivityForResult((Intent) input, requestCode, options);
    }
}
