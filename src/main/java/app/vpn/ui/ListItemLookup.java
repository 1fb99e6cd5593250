/*
 * Turns a list index into a value for the list variant chosen by kind. Every branch of invoke
 * reads the item at the given index, so an index outside the list fails there even when the branch
 * returns nothing. Only two kinds return anything: each passes the item through a fixed property
 * reference. All other kinds return null after the read.
 */
package app.vpn.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemLookup extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    /**
     * kind picks the branch invoke takes later. Any value other than 6 takes the default arm here,
     * and both arms store items in the same way.
     */
    public ListItemLookup(int kind, List items) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 6: {
                ValuePropertyRef property = ValuePropertyRef.VALUE;
                this.items = items;
                return;
            }
            default: {
                KeyPropertyRef property = KeyPropertyRef.KEY;
                this.items = items;
                return;
            }
        }
    }

    /**
     * Stores kind and items as given, without the switch that the other constructor runs.
     */
    public ListItemLookup(List items, int kind, boolean unused) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    // Kinds 3 and 6 map the item at the index through a property; the others only read it and yield null.
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // The argument can be any boxed Number, and intValue drops any fraction, so 2.7
                // reads index 2.
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) arg).intValue();
                Object item = this.items.get(index);
                // The item goes to KEY.get exactly as read, with no null check in this class.
                return KeyPropertyRef.KEY.get(item);
            }
            case 4: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) arg).intValue();
                Object item = this.items.get(index);
                // Same flow as kind 3, but the item goes through VALUE instead of KEY.
                return ValuePropertyRef.VALUE.get(item);
            }
            default: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
