/*
 * Starts one seeded local network per JVM, launches MainActivity under Robolectric and replays
 * scripted user actions on the Compose screen. network seeds nodes, plans, assets and the NFT
 * contract once and keeps the node ids and the plan id in static fields for tests. run calls
 * network, then launch, then act for each line. After every action, settle pumps the main looper
 * until the screen stops changing, so the next action sees finished background work. activity is
 * static, so host and wallet read whichever activity was launched last.
 */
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
    /** The Bluefrens contract on the local Cosmos Hub; its holders claim Free DVPN (plan). */
    public static final String FRENS = "cosmos1bluefrens";
    private static int nfts;
    /** The screen's way to a new wallet, from the first start to the Account tab. */
    public static final String[] NEW_WALLET = {"press Skip", "press Create account", "toggle I saved the recovery key securely.",
            "press Activate account"};

    /**
     * The local network, started and seeded once per JVM (surefire gives each test class its own):
     * the app keeps the endpoint settings it read first.
     */
    public static LocalNetwork network() throws Exception {
        // Returning the stored network stops a second call from starting and seeding another one.
        if (network != null) return network;
        network = LocalNetwork.start();
        network.applySettings();
        String provider = network.planProvider;
        berlin = network.addNode("Berlin WG", "wireguard", "Berlin", "Germany", "DE", 40_000_000, 5_000_000);
        paris = network.addNode("Paris V2", "v2ray", "Paris", "France", "FR", 30_000_000, 4_000_000);
        lyon = network.addNode("Lyon V2", "v2ray", "Lyon", "France", "FR", 35_000_000, 4_500_000);
        plan = network.addPlan(provider, 10, 720, 1_000_000_000L, berlin, paris, lyon);
        network.addCryptoPlan(plan, "Monthly 10 GB", "LEGACY");
        network.configureBluefrens(FRENS, plan);
        network.addAsset("P2P", "Sentinel P2P", "sentinel", 6, "sentinel_direct", 40_000_000, null);
        network.addAsset("SOL", "Solana", "solana", 9, "solana", 5_000_000, null);
        network.addCommercialPlan("monthly", "Monthly", 999, "MONTH", plan, "P2P", "SOL");
        network.addCommercialPlan("yearly", "Yearly", 9999, "YEAR", plan, "P2P", "SOL");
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
        // The Compose host is the first child of the activity's content view; the cast fails if
        // anything else sits there.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ComposeHost) content;
    }

    /**
     * Runs the main looper until the app's background work is done: the screen unchanged over several rounds while
     * no coroutine worker runs, for 20 s at most so that a running clock on the screen can't hold it.
     */
    public static void settle() {
        String last = null;
        int still = 0;
        long until = System.currentTimeMillis() + 20_000;
        while (still < 5 && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String screen = host().dump();
            // A round counts only if the dump equals the previous one and no worker is running;
            // any change resets the count. Five unchanged rounds in a row, at least 250 ms, end
            // the loop.
            still = screen.equals(last) && !working() ? still + 1 : 0;
            last = screen;
        }
    }

    private static boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads of the Kotlin coroutine default pool are named DefaultDispatcher-worker; a
            // RUNNABLE one means coroutine work may still be running.
            if (thread.getName().startsWith("DefaultDispatcher-worker") && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    public static void act(ComposeHost host, String line) {
        String verb = line.split(" ", 2)[0];
        // The argument is everything after the first space, or empty for a bare verb such as back.
        String arg = line.length() > verb.length() ? line.substring(verb.length() + 1) : "";
        switch (verb) {
            case "press": host.press(arg); break;
            case "toggle": host.toggle(arg); break;
            case "back": host.pressBack(); break;
            case "consent": org.robolectric.shadows.ShadowVpnService.setPrepareResult(null); break; // the user allows the VPN
            case "fund": {
                // Host-side: the chain credits the app's wallet ("fund udvpn 5000000" or "fund uatom 1000").
                String[] parts = arg.split(" ");
                // uatom is credited to the wallet's Cosmos address and every other denomination to
                // its Sentinel address.
                network.fund(parts[0].equals("uatom") ? wallet().cosmosAddress : wallet().sentinelAddress, parts[0], Long.parseLong(parts[1]));
                break;
            }
            case "nft": {
                // Host-side: the Bluefrens contract holds a new NFT for the app's wallet ("nft Fren Seven").
                network.addNft(FRENS, Integer.toString(++nfts), wallet().cosmosAddress, arg);
                break;
            }
            case "type": {
                int eq = arg.indexOf(" =");
                // The line must contain " =": the label ends there and the value starts three
                // characters later. For "type Amount = 5", eq is 6, the label is Amount and the
                // value is 5. For "type Amount =", Math.min caps the start at the length, so the
                // value is empty.
                host.type(arg.substring(0, eq), arg.substring(Math.min(arg.length(), eq + 3))); // "type LABEL =" clears it
                break;
            }
            case "wait": {
                // The seconds may be fractional: "wait 1.5" repeats settle for 1 500 ms.
                long until = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000);
                while (System.currentTimeMillis() < until) settle();
                break;
            }
            default: throw new IllegalArgumentException("Unknown action: " + line);
        }
        settle();
    }

    private static WalletIdentity wallet() {
        // Reads the wallet from the wallet view model's current UI state, so it needs a launched
        // activity.
        return ((app.vpn.VeilDvpnUiState) activity.getWalletViewModel().uiState.getValue()).wallet;
    }

    private App() {
    }
}
