// Stand-in: androidx ActivityResultContracts; kind 2 = RequestPermission (String in, Boolean out),
// kind 3 = StartActivityForResult (Intent in, ActivityResult out).
package activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** Kind 3's result; kind 2 answers through BaseActivity.onRequestPermissionsResult. */
    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
