/*
 * A Function1 whose kind picks one of two actions. Kind 0 saves a prepared P2P transaction as
 * recovery data for a payment order; every other kind fills a list scope with a header and one row
 * per item. The three Object fields change meaning with kind, so the constructor arguments must
 * match the branch that will run.
 */
package app.vpn;

import Z.ComposableLambdaImpl;
import app.sentinel.PreparedP2pTransaction;
import app.util.HashCombiner;
import app.vpn.ui.HeaderItem;
import app.vpn.ui.ListItemLookup;
import app.vpn.ui.NodeListItem;
import app.vpn.ui.SwitchLambda;
import app.vpn2.PaymentOrder;
import app.vpn2.WalletIdentity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import z.f_2;

public final class SessionAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SessionAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    PreparedP2pTransaction tx = (PreparedP2pTransaction) obj;
                    // Kind 0 expects first to be a PaymentService, second a WalletIdentity and
                    // third a PaymentOrder. The record key comes from HashCombiner.combine over
                    // the prefix and the order id.
                    String key = HashCombiner.combine("tx:", ((PaymentOrder) third).id);
                    // The JSON body keeps both the hash and the base64 raw transaction, so either
                    // one can be read back from the saved record.
                    String json = new JSONObject().put("hash", tx.hash).put("raw", tx.rawBase64).toString();
                    ((PaymentService) first).saveRecovery((WalletIdentity) second, key, json);
                    return Unit.INSTANCE;
                }
                default: {
                    f_2 scope = (f_2) obj;
                    // Here first is the item list, second a String and third a Function1, and all
                    // three are handed to the row builder.
                    List items = (List) first;
                    f_2.a(scope, new ComposableLambdaImpl(-790148631, true, new HeaderItem(1, items)), 3);
                    // The row count is items.size(), so an empty list produces only the header.
                    scope.b(items.size(), new SwitchLambda(2, new ValueExtractor(24), items), new ListItemLookup(items, 2, false), new ComposableLambdaImpl(-632812321, true, new NodeListItem(items, items, (String) second, (Function1) third)));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Any Throwable, checked exceptions included, leaves invoke unchanged.
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
