package host;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.ui.platform.ComposeHost;
import app.vpn2.WalletIdentity;
import com.talnorio.veildvpn.MainActivity;
import keystore.AndroidKeyStore;
import localnet.LocalNetwork;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Test host: starts the seeded local network and MainActivity, and plays a person's actions on the screen. */
public final class App {
    public static MainActivity activity;

    public static LocalNetwork network;
    public static String berlin;
    public static String paris;
    public static String lyon;
    public static long plan;
    /** The screen's way to a new wallet, from the first start to the Account tab. */
    public static final String[] NEW_WALLET = {"press Skip", "press Create account", "toggle I saved the recovery key securely.",
            "press Activate account"};

    /**
     * The local network, started and seeded once per JVM (surefire gives each test class its own):
     * the app keeps the endpoint settings it read first.
     */
    public static LocalNetwork network() throws Exception {
        if (network != null) return network;
        network = LocalNetwork.start();
        network.applySettings();
        String provider = LocalNetwork.address("sentprov", new org.bitcoinj.core.ECKey().getPubKey());
        berlin = network.addNode("Berlin WG", "wireguard", "Berlin", "Germany", "DE", 40_000_000, 5_000_000);
        paris = network.addNode("Paris V2", "v2ray", "Paris", "France", "FR", 30_000_000, 4_000_000);
        lyon = network.addNode("Lyon V2", "v2ray", "Lyon", "France", "FR", 35_000_000, 4_500_000);
        plan = network.addPlan(provider, 10, 720, 1_000_000_000L, berlin, paris, lyon);
        network.addCryptoPlan(plan, "Monthly 10 GB", "LEGACY");
        network.setPublicIdentity("203.0.113.7", "Hamburg", "DE");
        AndroidKeyStore.install();
        return network;
    }

    /** Starts the network and MainActivity and plays the actions, one a line; returns the screen. */
    public static ComposeHost run(String... actions) throws Exception {
        network();
        ComposeHost host = launch();
        for (String line : actions) act(host, line);
        return host;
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
            case "consent": org.robolectric.shadows.ShadowVpnService.setPrepareResult(null); break; // the user allows the VPN
            case "fund": {
                // Host-side: the chain credits the app's wallet ("fund udvpn 5000000" or "fund uatom 1000").
                String[] parts = arg.split(" ");
                WalletIdentity wallet = ((app.vpn.VeilDvpnUiState) activity.getWalletViewModel().uiState.getValue()).wallet;
                network.fund(parts[0].equals("uatom") ? wallet.cosmosAddress : wallet.sentinelAddress, parts[0], Long.parseLong(parts[1]));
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
