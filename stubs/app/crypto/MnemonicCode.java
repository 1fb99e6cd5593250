// Stands for bitcoinj org.bitcoinj.crypto.MnemonicCode under its R8 members: c = INSTANCE, c.b(words) = check, b = its logger.
package app.crypto;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bitcoinj.crypto.MnemonicException;

public final class MnemonicCode {
    public static final Log b = new Log();
    public static final MnemonicCode c = new MnemonicCode();

    public void b(List<String> words) throws MnemonicException {
        org.bitcoinj.crypto.MnemonicCode.INSTANCE.check(words);
    }

    /** The class logger: a(argument, format) logs format with the argument at debug level. */
    public static final class Log {
        private static final Logger LOGGER = Logger.getLogger(org.bitcoinj.crypto.MnemonicCode.class.getName());

        public void a(Object argument, String format) {
            // Uses java.util.logging at FINE, not SLF4J, so SLF4J {} placeholders stay unfilled.
            LOGGER.log(Level.FINE, format, argument);
        }
    }
}
