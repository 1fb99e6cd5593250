package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.platform.ComposeHost;
import host.App;
import host.ShadowVpnServiceBuilder;
import localnet.LocalNetwork;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class CheckoutJobsTest {
    static void seed() throws Exception {
        LocalNetwork net = App.network();
        net.addAsset("P2P", "Sentinel P2P", "sentinel", 6, "sentinel_direct", 40_000_000, null);
        net.addAsset("SOL", "Solana", "solana", 9, "solana", 5_000_000, null);
        net.addCommercialPlan("monthly", "Monthly", 999, "MONTH", App.plan, "P2P", "SOL");
        net.addCommercialPlan("yearly", "Yearly", 9999, "YEAR", App.plan, "P2P", "SOL");
    }

    static void dev(String... lines) throws Exception {
        seed();
        ComposeHost host = App.run(App.NEW_WALLET);
        for (String line : lines) {
            line = line.replace("URL", App.network.url());
            App.act(host, line);
            System.out.println("== " + line + "\n" + host.dump() + "\nSTATE " + App.activity.getWalletViewModel().getPaymentService().getState().getValue()+ "\nINTENT " + org.robolectric.Shadows.shadowOf(App.activity).getNextStartedActivity() + "\nEP " + ((app.vpn.VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue()).networkEndpoints + " MSG " + ((app.vpn.VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue()).message + "\nSOL " + App.activity.getWalletViewModel().getPaymentService().getApi().getStateView().getValue());
        }
    }

    @Test
    public void dev() throws Exception {
        String f = System.getProperty("dev.actions");
        if (f != null) dev(java.nio.file.Files.readAllLines(java.nio.file.Path.of(f)).stream().filter(s -> !s.isBlank()).toArray(String[]::new));
    }
}
