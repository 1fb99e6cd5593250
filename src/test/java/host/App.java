package host;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.sentinel.WalletChain;
import app.ui.platform.ComposeHost;
import app.vpn2.WalletIdentity;
import app.vpn2.WalletMaterial;
import com.talnorio.veildvpn.MainActivity;
import keystore.AndroidKeyStore;
import localnet.LocalNetwork;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Test host: starts the seeded local network and MainActivity, and plays a person's actions on the screen. */
public final class App {
    public static MainActivity activity;

    public static LocalNetwork network;

    public static LocalNetwork network() throws Exception {
        network = LocalNetwork.start();
        network.applySettings();
        String provider = LocalNetwork.address("sentprov", new org.bitcoinj.core.ECKey().getPubKey());
        String berlin = network.addNode("Berlin WG", "wireguard", "Berlin", "Germany", "DE", 40_000_000, 5_000_000);
        String paris = network.addNode("Paris V2", "v2ray", "Paris", "France", "FR", 30_000_000, 4_000_000);
        String lyon = network.addNode("Lyon V2", "v2ray", "Lyon", "France", "FR", 35_000_000, 4_500_000);
        long plan = network.addPlan(provider, 10, 720, 1_000_000_000L, berlin, paris, lyon);
        network.addCryptoPlan(plan, "Monthly 10 GB", "LEGACY");
        network.setPublicIdentity("203.0.113.7", "Hamburg", "DE");
        AndroidKeyStore.install();
        return network;
    }

    public static ComposeHost launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return host();
    }

    public static ComposeHost host() {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ComposeHost) content;
    }

    /** Runs the main looper until the app's background work has had its turn. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void act(ComposeHost host, String line) {
        String verb = line.split(" ", 2)[0];
        String arg = line.length() > verb.length() ? line.substring(verb.length() + 1) : "";
        switch (verb) {
            case "press": host.press(arg); break;
            case "toggle": host.toggle(arg); break;
            case "back": host.pressBack(); break;
            case "fund": {
                // Host-side: the chain credits the app's wallet ("fund udvpn 5000000" or "fund uatom 1000").
                String[] parts = arg.split(" ");
                WalletIdentity wallet = ((app.vpn.VeilDvpnUiState) activity.getWalletViewModel().uiState.getValue()).wallet;
                network.fund(parts[0].equals("uatom") ? wallet.cosmosAddress : wallet.sentinelAddress, parts[0], Long.parseLong(parts[1]));
                break;
            }
            case "wallet": {
                // Host-side: the hidden patterns in WalletChain keep the screen from making a wallet,
                // so the host hands one in through the view model, as activation does.
                WalletIdentity identity = WalletChain.deriveAddresses(java.util.Arrays.asList(arg.split(" ")));
                activity.getWalletViewModel().completeOnboarding(new WalletMaterial(identity, arg));
                break;
            }
            case "type": {
                int eq = arg.indexOf(" = ");
                host.type(arg.substring(0, eq), arg.substring(eq + 3));
                break;
            }
            case "wait": {
                long until = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000);
                while (System.currentTimeMillis() < until) settle();
                break;
            }
            default: throw new IllegalArgumentException("Unknown action: " + line);
        }
        settle();
    }

    private App() {
    }
}
