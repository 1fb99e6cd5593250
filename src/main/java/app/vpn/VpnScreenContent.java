/*
 * Builds the main activity's Compose content as two-argument composable lambdas. Kind 0 is the
 * outer layer that wraps kind 1 in the app surface. Kind 1 gathers the activity's callbacks and
 * passes them, with the view model, to ClaimScreens.RenderScreen. Each callback sits in a
 * remembered slot and is rebuilt only when the activity instance changes or the slot is still
 * empty, so recompositions reuse the same objects. Both kinds skip their body when Compose reports
 * nothing changed.
 */
package app.vpn;

import androidx.compose.runtime.Composer;

import app.collections.ComposeLambdas;

import app.ui.platform.ActionReference;
import app.ui.platform.VpnActionHandler;

import app.vpn.ui.ClaimScreens;

import com.talnorio.veildvpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shared.ActivityFunction;

import theme.AppSurface;

import java.util.Set;

public final class VpnScreenContent implements Function2 {
    /**
     * 0 selects the surface wrapper; any other value selects the screen body.
     */
    public final int kind;
    public final MainActivity activity;

    public VpnScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Set set = MainActivity.SHARED_SET;
                // The body is skipped only when the low two bits of the changed mask equal 2 and
                // the composer is skipping; the group is then ended without recomposing.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // rememberLambda keeps one kind 1 instance under the given key across
                    // recompositions.
                    AppSurface.show(false, ComposeLambdas.rememberLambda(1826178143, new VpnScreenContent(this.activity, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Set set2 = MainActivity.SHARED_SET;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    MainActivity mainActivity = this.activity;
                    VpnViewModel walletViewModel = mainActivity.getWalletViewModel();
                    // Compose matches remembered slots by position, so these blocks must run in
                    // the same order on every composition and none of them may become conditional.
                    boolean changed = composer2.changedInstance(mainActivity);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Comparing with the Empty marker catches the first composition, and
                    // changedInstance catches a new activity after recreation, so no callback
                    // keeps a stale activity.
                    if (changed || remembered == empty) {
                        remembered = new ActivityFunction(2, mainActivity);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    boolean changed2 = composer2.changedInstance(mainActivity);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Each ActionReference binds one activity method by name and signature,
                        // here toggleVpn with no arguments.
                        remembered2 = new ActionReference(0, mainActivity, MainActivity.class, "toggleVpn", "toggleVpn()V", 0, 6);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;
                    boolean changed3 = composer2.changedInstance(mainActivity);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ActionReference(0, mainActivity, MainActivity.class, "authenticateWalletExport", "authenticateWalletExport()V", 0, 7);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 function02 = (Function0) remembered3;
                    boolean changed4 = composer2.changedInstance(mainActivity);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ActionReference(0, mainActivity, MainActivity.class, "authenticateWalletRemoval", "authenticateWalletRemoval()V", 0, 8);
                        composer2.updateRememberedValue(remembered4);
                    }
                    Function0 function03 = (Function0) remembered4;
                    boolean changed5 = composer2.changedInstance(mainActivity);
                    Object remembered5 = composer2.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new ActionReference(0, mainActivity, MainActivity.class, "authenticateAppReset", "authenticateAppReset()V", 0, 9);
                        composer2.updateRememberedValue(remembered5);
                    }
                    Function0 function04 = (Function0) remembered5;
                    boolean changed6 = composer2.changedInstance(mainActivity);
                    Object remembered6 = composer2.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        // setKillSwitch takes a boolean, so it is bound through VpnActionHandler
                        // as a one-argument Function1, unlike the zero-argument references around
                        // it.
                        VpnActionHandler vpnActionHandler = new VpnActionHandler(1, mainActivity, MainActivity.class, "setKillSwitch", "setKillSwitch(Z)V", 0, 5);
                        composer2.updateRememberedValue(vpnActionHandler);
                        remembered6 = vpnActionHandler;
                    }
                    Function1 function12 = (Function1) remembered6;
                    boolean changed7 = composer2.changedInstance(mainActivity);
                    Object remembered7 = composer2.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        remembered7 = new ActionReference(0, mainActivity, MainActivity.class, "authenticateCommercialPayment", "authenticateCommercialPayment()V", 0, 10);
                        composer2.updateRememberedValue(remembered7);
                    }
                    Function0 function05 = (Function0) remembered7;
                    boolean changed8 = composer2.changedInstance(mainActivity);
                    Object remembered8 = composer2.rememberedValue();
                    if (changed8 || remembered8 == empty) {
                        // Each of the three VpnScreenAction callbacks launches a different screen
                        // task in the activity's lifecycle scope when invoked.
                        remembered8 = new VpnScreenAction(this.activity, 0);
                        composer2.updateRememberedValue(remembered8);
                    }
                    Function0 function06 = (Function0) remembered8;
                    boolean changed9 = composer2.changedInstance(mainActivity);
                    Object remembered9 = composer2.rememberedValue();
                    if (changed9 || remembered9 == empty) {
                        remembered9 = new VpnScreenAction(this.activity, 1);
                        composer2.updateRememberedValue(remembered9);
                    }
                    Function0 function07 = (Function0) remembered9;
                    boolean changed10 = composer2.changedInstance(mainActivity);
                    Object remembered10 = composer2.rememberedValue();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new VpnScreenAction(this.activity, 2);
                        composer2.updateRememberedValue(remembered10);
                    }
                    // The callbacks are passed in RenderScreen's parameter order: the activity
                    // function, the VPN toggle, wallet export, wallet removal and app reset
                    // authentication, the kill-switch setter, payment authentication, then the
                    // three screen tasks.
                    ClaimScreens.RenderScreen(walletViewModel, function1, function0, function02, function03, function04, function12, function05, function06, function07, (Function0) remembered10, (R.p_2) composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
