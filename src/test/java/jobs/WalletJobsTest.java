package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.ClipboardManager;
import android.view.WindowManager;
import app.ui.platform.ComposeHost;
import app.vpn.VeilDvpnUiState;
import host.App;
import host.ShadowVpnServiceBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class WalletJobsTest {
    private static VeilDvpnUiState state() {
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    private static void show(String what, ComposeHost host) {
        System.out.println("STATE " + what + " message=" + state().message + " wallet=" + state().wallet + " revealed=" + state().revealedMnemonic
                + " secure=" + ((App.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
        System.out.println(host.dump());
    }

    @Test
    public void explore() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        shadowOf(App.activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        App.act(host, "press Settings");
        App.act(host, "press Remove wallet");
        show("remove", host);
        App.act(host, "press Remove wallet");
        show("remove2", host);
        App.act(host, "press Settings");
        App.act(host, "press Reset app");
        App.act(host, "press Reset app");
        show("reset", host);
    }
}
