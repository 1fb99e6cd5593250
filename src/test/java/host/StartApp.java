/*
 * Drives the app as a script. It seeds the network, launches the activity and prints the screen,
 * then replays each line of the actions file through App.act and prints the screen again after
 * every line.
 */
package host;

import app.ui.platform.ComposeHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (host's part): MainActivity under Robolectric against the local network
 * stand-in, seeded here; prints the screen, then runs the actions in the file named by
 * -Dveildvpn.actions (one a line: "press TEXT", "type LABEL = VALUE", "toggle TEXT", "back",
 * "wait SECONDS", "consent", "fund DENOM AMOUNT", "nft NAME"), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        App.network();
        ComposeHost host = App.launch();
        System.out.println("== start\n" + host.dump());
        String file = System.getProperty("veildvpn.actions");
        // With no property set the loop runs zero times and only the launch dump is printed. Lines
        // run in file order.
        for (String line : file == null ? List.<String>of() : Files.readAllLines(Path.of(file))) {
            // Blank lines and lines starting with # are skipped. Every other line is trimmed
            // before it is both acted on and echoed.
            if (line.isBlank() || line.startsWith("#")) continue;
            App.act(host, line.trim());
            System.out.println("== " + line.trim() + "\n" + host.dump());
        }
    }
}
