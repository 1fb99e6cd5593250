/*
 * Builds an ACTION_VIEW intent from the URL string the screen passes and starts it from the held
 * activity. It then returns Unit, as a Kotlin callback must. A non-String argument makes the cast
 * throw.
 */
package shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.talnorio.veildvpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's one-argument callback for the screen: opens a web link (an NFT's Stargaze page)
 * in the browser. kind is the lambda's number within the activity; the screen builds kind 2.
 */
public final class ActivityFunction implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActivityFunction(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // startActivity throws this when no installed app handles the link, and the user then
            // sees a message instead of a crash.
            this.activity.getWalletViewModel().showMessage("Unable to open the link on this device.");
        }
        return Unit.INSTANCE;
    }
}
