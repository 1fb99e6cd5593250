/*
 * Multi-purpose holder whose meaning is chosen by the constructor used: the `kind` code, the type
 * stored in `data`, and the role of `limit` all depend on it. Across the variants, `limit` serves
 * as a byte-buffer write count, a protobuf read cursor over a byte array, the size of a long set,
 * the last slot of a one-based timeout heap, or a dialog theme id. Every method casts `data` to
 * the one type it needs, so it must only be called on an instance built for that variant;
 * otherwise the cast throws ClassCastException. Only `toString` and `queryBillingOverride` branch
 * on `kind`.
 */
package app.io;

import app.anim.Easing;
import app.anim.Keyframe;
import app.arrays.ArrayUtils;
import app.buttons.ButtonHandler;
import kotlin.jvm.internal.Intrinsics;
import app.collection.IntObjectMap;
import app.collection.IntObjectMaps;
import app.data.DataMap;
import app.dialog.CheckedItemAdapter;
import app.dialog.DialogController;
import app.dialog.DialogParams;
import app.dialog.DialogWindow;
import app.dialog.ItemClickHandler;
import app.keys.KeyHandler;
import app.lists.StringList;
import app.retry.ReconnectTask;
import app.sentinel.ProtoField;
import app.state.Entry;
import app.subscription.PlanUtils;
import app.tunnel.BillingConnection;
import app.tunnel.BillingManager;
import app.tunnel.BillingResults;
import app.tunnel.OverrideCallback;
import app.ui.ViewAction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.talnorio.veildvpn.vpn.V2RayVpnService;
import com.google.android.gms.internal.play_billing.I1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import libv2ray.SocketProtector;

public final class Payload implements ViewAction, SocketProtector {
    /**
     * Compared only in toString (16) and queryBillingOverride (3); every other constructor sets it
     * just as a tag.
     */
    public final int kind;
    public Object data;
    /**
     * Meaning depends on the variant: write count, read cursor, element count, last heap slot,
     * theme id, or a value passed through to callbacks.
     */
    public int limit;

    /**
     * Only records the kind; data stays null and limit stays zero, and the char parameter is
     * ignored.
     */
    public Payload(char marker, int type) {
        this.kind = type;
    }

    public Payload(int value, int type, Object obj) {
        this.kind = type;
        this.data = obj;
        this.limit = value;
    }

    /**
     * Splits on runs of spaces into at most three parts and requires at least two; the second must
     * parse as an int, so "a 42 rest" gives limit 42. A single word throws
     * IllegalArgumentException, and a non-numeric second part throws NumberFormatException from
     * parseInt.
     */
    public Payload(String expectedSubstring) {
        this.kind = 16;

        String[] split = expectedSubstring.split(" +", 3);
        boolean z = true;
        if (split.length < 2) {
            z = false;
        }
        if (z) {
            String str = split[0];
            this.limit = Integer.parseInt(split[1]);
            if (split.length == 3) {
                String str2 = split[2];
            }
            this.data = expectedSubstring;
            return;
        }
        throw new IllegalArgumentException();
    }

    public Payload(DataMap map, int i) {
        this.kind = 11;
        Intrinsics.checkNotNull(map);
        this.data = map;
        this.limit = i;
    }

    public Payload(byte[] bArr) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(bArr, "source");
        this.data = bArr;
    }

    public Payload(int i, Entry[] entries) {
        this.kind = 12;
        this.limit = i;
        this.data = entries;
    }

    /**
     * The theme is resolved once from 0 and then again from that result to build the wrapper; the
     * first-resolved id is kept in limit and handed to DialogWindow by build().
     */
    public Payload(Context context) {
        this.kind = 7;
        int themeId = DialogWindow.resolveTheme(context, 0);
        this.data = new DialogParams(new ContextThemeWrapper(context, DialogWindow.resolveTheme(context, themeId)));
        this.limit = themeId;
    }

    /**
     * The byte parameter only separates this overload from the others; kind 9 gets a one-element
     * list holding null with limit 1, any other kind an empty IntObjectMap with limit 300.
     */
    public Payload(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 9:
                this.limit = 1;
                this.data = Collections.singletonList(null);
                return;
            default:
                this.limit = 300;
                IntObjectMap handler = IntObjectMaps.empty;
                this.data = new IntObjectMap();
                return;
        }
    }

    public Payload(int i, ArrayList arrayList) {
        this.kind = i;
        switch (i) {
            case 13:
                this.data = arrayList;
                return;
            default:
                this.limit = 0;
                this.data = arrayList;
                return;
        }
    }

    /**
     * The argument order is reversed from its names: the first value is the size or count and the
     * second becomes kind. Kind 15 keeps it in limit beside a one-count latch; any other kind
     * allocates a heap ByteBuffer of that many bytes with limit 0 as the write count.
     */
    public Payload(int i, int capacity) {
        this.kind = capacity;
        switch (capacity) {
            case 15:
                this.data = new CountDownLatch(1);
                this.limit = i;
                return;
            default:
                this.data = ByteBuffer.allocate(i);
                this.limit = 0;
                return;
        }
    }

    /**
     * Requires the IntObjectMap variant; stores a keyframe with the default easing under key i and
     * returns that same keyframe.
     */
    public Keyframe addKeyedSeries(Float f, int i) {
        Keyframe k = new Keyframe(f, Easing.defaultEasing);
        ((IntObjectMap) this.data).put(i, k);
        return k;
    }

    /**
     * Linear scan of the first limit slots only; spare capacity beyond limit is never examined, so
     * stale values left there do not count.
     */
    public boolean containsLong(long value) {
        for (int i = 0; i < limit; i++) {
            long[] values = (long[]) this.data;
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onClick(View widget) {
        ((BottomSheetBehavior) this.data).B(this.limit);
        return true;
    }

    /**
     * Copies DialogParams into the new window's controller. A custom title view takes precedence,
     * and title and icon are applied only without one. A list is inflated only when an adapter is
     * set, and the negative button is wired only when it has text.
     */
    public DialogWindow build() {
        final DialogWindow result = new DialogWindow(((DialogParams) this.data).context, this.limit);
        DialogParams params = (DialogParams) this.data;
        final DialogController alert = result.controller;
        View customView = params.customTitleView;
        if (customView != null) {
            alert.customTitleView = customView;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                alert.title = charSequence;
                TextView textView = alert.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                alert.icon = drawable;
                ImageView imageView = alert.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown once a drawable is present.
                    imageView.setVisibility(0);
                    alert.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.negativeButtonText;
        if (charSequence2 != null) {
            ButtonHandler buttonHandler = params.negativeButtonListener;
            // -2 is the negative button
            Message obtainMessage = buttonHandler != null ? alert.handler.obtainMessage(-2, buttonHandler) : null;
            alert.negativeButtonText = charSequence2;
            alert.negativeButtonMessage = obtainMessage;
        }
        Object obj = params.adapter;
        if (obj != null) {
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) params.inflater.inflate(alert.listLayout, null);
            int itemLayout = params.singleChoice ? alert.singleChoiceItemLayout : alert.listItemLayout;
            alert.adapter = obj == null ? new CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, null) : (ListAdapter) obj;
            alert.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new ItemClickHandler(
                        params, alert));
            }
            if (params.singleChoice) {
                // 1 is ListView single-choice mode, used so the checked item can be tracked.
                alertController$RecycleListView.setChoiceMode(1);
            }
            alert.listView = alertController$RecycleListView;
        }
        View customView2 = params.view;
        if (customView2 != null) {
            alert.view = customView2;
            alert.viewSpacingSpecified = false;
        }
        // These settings are fixed regardless of params; only the key listener is taken from
        // params.
        result.setCancelable(true);
        result.setCanceledOnTouchOutside(true);
        result.setOnCancelListener(null);
        result.setOnDismissListener(null);
        KeyHandler keyListener = params.keyListener;
        if (keyListener != null) {
            result.setOnKeyListener(keyListener);
        }
        return result;
    }

    /**
     * Relative put copies from position 0 up to the old buffer's limit, which is its full capacity
     * since it is never flipped, so i must be at least the old capacity. The write position is
     * then restored. For example, capacity 16 with position 16 grown to 1040 keeps 16 bytes, and
     * the next put lands at 16.
     */
    public void grow(int i) {
        ByteBuffer allocate = ByteBuffer.allocate(i);
        int pos = ((ByteBuffer) this.data).position();
        ((Buffer) (ByteBuffer) this.data).position(0);
        allocate.put((ByteBuffer) this.data);
        ((Buffer) allocate).position(pos);
        this.data = allocate;
    }

    /**
     * Uses limit as the read cursor over the byte[] data and parses fields until the cursor
     * reaches the end. Each key varint splits into field number (key >>> 3) and wire type (low
     * three bits); a key byte of 0x12 means field 2, length-delimited.
     */
    public java.util.List<ProtoField> readFields() {
        StringList result = PlanUtils.createDefaultList();

        while (this.limit < ((byte[]) this.data).length) {
            long key = readVarint();
            int fieldNumber = (int) (key >>> 3);
            if (fieldNumber <= 0) {
                throw new IllegalStateException("Invalid protobuf field number.");
            }

            int wireType = (int) (key & 7L);
            Long longValue;
            byte[] byteValue;
            int bytesLength;

            // only varint (0) and length-delimited (2) fields are supported
            switch (wireType) {
                case 0:
                    longValue = Long.valueOf(readVarint());
                    byteValue = null;
                    bytesLength = 4;
                    break;
                case 1:
                default:
                    throw new IllegalStateException("Unsupported protobuf wire type.");
                case 2:
                    // A varint too large for int can cast to a negative number, which the check
                    // below rejects along with any length that runs past the array.
                    int fieldLength = (int) readVarint();
                    if (fieldLength < 0 || this.limit + fieldLength > ((byte[]) this.data).length) {
                        throw new IllegalStateException("Invalid protobuf field length.");
                    }
                    longValue = null;
                    byteValue = ArrayUtils.copyOfRange((byte[]) this.data, this.limit, this.limit + fieldLength);
                    this.limit += fieldLength;
                    bytesLength = 2;
                    break;
            }

            result.add(new ProtoField(fieldNumber, longValue, byteValue, bytesLength));
        }

        return PlanUtils.finishAndGet(result);
    }
    /**
     * Bounds are checked against bytes written (limit), not capacity. The absolute get leaves the
     * buffer position untouched.
     */
    public byte getByte(int pos) {
        if (pos < 0 || this.limit <= pos) {
            throw new IndexOutOfBoundsException(String.format("Bad index: index=%d, length=%d", Integer.valueOf(pos), Integer.valueOf(this.limit)));
        }
        return ((ByteBuffer) this.data).get(pos);
    }

    /**
     * Bits are numbered least-significant first within each byte: index 10 reads byte 1 with mask
     * 4.
     */
    public boolean getBit(int index) {
        int byteIndex = index / 8;
        int mask = 1 << (index % 8);
        return (getByte(byteIndex) & mask) != 0;
    }

    /**
     * The heap is one-based, with the parent of slot i at i >> 1, so reaching parent 0 means the
     * node is at the root. Parents with a later timeoutAt move down a level and have their index
     * updated. Ties stop the climb, so an equal node stays below the earlier one.
     */
    public void siftUp(int pos, HeapNode heapNode) {
        int i = pos;
        while (true) {
            int i2 = i >> 1;
            if (i2 == 0) {
                break;
            }

            HeapNode node = ((HeapNode[]) this.data)[i2];
            Intrinsics.checkNotNull(node);
            long diff = heapNode.timeoutAt - node.timeoutAt;
            if (0 < diff || 0 == diff) {
                break;
            }

            node.index = i;
            ((HeapNode[]) this.data)[i] = node;
            i = i2;
        }

        ((HeapNode[]) this.data)[i] = heapNode;
        heapNode.index = i;
    }


    /**
     * The ByteBuffer position advances in step with limit. When full, the buffer grows to limit +
     * 1024; for example, 16 written in a 16-byte buffer becomes 1040 bytes.
     */
    public void writeByte(int i) {
        if (((ByteBuffer) this.data).capacity() < this.limit + 1) {
            grow(1024 + this.limit);
        }
        ((ByteBuffer) this.data).put((byte) i);
        this.limit++;
    }

    /**
     * Grows to fit the whole array plus 1024 spare bytes before a single relative put, so the put
     * cannot overflow.
     */
    public void writeBytes(byte[] bArr) {
        if (((ByteBuffer) this.data).capacity() < bArr.length + this.limit) {
            grow(this.limit + bArr.length + 1024);
        }
        ((ByteBuffer) this.data).put(bArr);
        this.limit += bArr.length;
    }

    /**
     * The bit cursor is passed in a one-element array so the caller sees it advance. Bits are
     * combined least-significant first: bits 1, 0, 1 give 1 + 4 = 5. Weight doubles each step, so
     * lengths up to 31 fit a non-negative int.
     */
    public int readBits(int[] bitIndexHolder, int length) {
        int startBit = bitIndexHolder[0];
        int weight = 1;
        int result = 0;

        for (int i = 0; i < length; i++) {
            if (getBit(startBit + i)) {
                result += weight;
            }
            weight *= 2;
        }

        bitIndexHolder[0] += length;
        return result;
    }

    /**
     * Little-endian base-128: each byte contributes its low 7 bits and a set high bit means more
     * follow. For example, 0xAC 0x02 gives 44 + (2 << 7) = 300. It advances limit past the bytes
     * read and throws if the data ends mid-value or after ten bytes (shift reaching 70).
     */
    public long readVarint() {
        long result = 0;
        int shift = 0;

        while (this.limit < ((byte[]) this.data).length && shift < 64) {
            byte b = ((byte[]) this.data)[this.limit++];
            result |= (long) (b & 127) << shift;

            if ((b & 128) == 0) {
                return result;
            }

            shift += 7;
        }

        throw new IllegalStateException("Invalid protobuf varint.");
    }

    /**
     * Here limit is the last occupied heap slot, with nodes in slots 1..limit, and a node's index
     * of -1 means it is not in the heap. The removed node is marked -1, and the last node is
     * detached, then re-placed at the hole unless it was the removed node itself.
     */
    public void removeNode(HeapNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        int nodeIndex = node.index;
        int order = -1;

        boolean cond = nodeIndex != -1;
        if (!cond) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        int lastIndex = this.limit;
        HeapNode heapElementAtLast = ((HeapNode[]) this.data)[lastIndex];
        Intrinsics.checkNotNull(heapElementAtLast);
        node.index = -1;
        HeapNode[] heap = (HeapNode[]) this.data;
        heap[lastIndex] = null;
        this.limit = lastIndex - 1;
        if (node == heapElementAtLast) {
            return;
        }

        // the last element fills the hole; decide whether it moves down or up
        long diff = heapElementAtLast.timeoutAt - node.timeoutAt;
        if (0L >= diff) {
            if (0L == diff) {
                order = 0;
            } else {
                order = 1;
            }
        }
        if (order == 0) {
            heap[nodeIndex] = heapElementAtLast;
            heapElementAtLast.index = nodeIndex;
            return;
        }
        if (order < 0) {
            while (true) {
                int left = nodeIndex << 1;
                int right = left + 1;
                int size = this.limit;
                HeapNode child;
                if (right <= size) {
                    child = ((HeapNode[]) this.data)[left];
                    Intrinsics.checkNotNull(child);
                    HeapNode rightChild = ((HeapNode[]) this.data)[right];
                    Intrinsics.checkNotNull(rightChild);
                    // Picks the child with the earlier timeoutAt, taking the right child on a tie.
                    if (0L >= rightChild.timeoutAt - child.timeoutAt) {
                        child = rightChild;
                    }
                } else {
                    if (left > size) {
                        break;
                    }
                    child = ((HeapNode[]) this.data)[left];
                    Intrinsics.checkNotNull(child);
                }
                long childDiff = child.timeoutAt - heapElementAtLast.timeoutAt;
                // Stops once the smaller child is not earlier than the moving node, which keeps
                // parents no later than children.
                if (0L < childDiff || 0L == childDiff) {
                    break;
                }
                int childIndex = child.index;
                child.index = nodeIndex;
                ((HeapNode[]) this.data)[nodeIndex] = child;
                nodeIndex = childIndex;
            }
            ((HeapNode[]) this.data)[nodeIndex] = heapElementAtLast;
            heapElementAtLast.index = nodeIndex;
            return;
        }
        siftUp(nodeIndex, heapElementAtLast);
    }

    /**
     * Removes the value at lastIndex by shifting later values left and shrinking limit; an index
     * at or past limit changes nothing. For example, [5,7,9] with limit 3 and index 0 becomes
     * [7,9,9] with limit 2, and the stale last slot is ignored by later scans.
     */
    public void incrementLimitSafe(int lastIndex) {
        boolean inRange = lastIndex < this.limit;

        if (inRange) {
            this.limit--;
            for (int i = lastIndex; i < this.limit; i = i + 1) {
                ((long[]) this.data)[i] = ((long[]) this.data)[i + 1];
            }
        }
    }

    /**
     * Keeps set semantics: a value already present among the first limit slots is ignored. A full
     * array grows to max(limit + 1, twice its length), so a zero-length array becomes length 1 and
     * a full length-4 array becomes length 8.
     */
    public void appendLong(long value) {
        if (!containsLong(value)) {
            if (this.limit >= ((long[]) this.data).length) {
                this.data = Arrays.copyOf((long[]) this.data, Math.max(this.limit + 1, ((long[]) this.data).length * 2));
                Intrinsics.checkNotNullExpressionValue(this.data, "copyOf(this, newSize)");
            }
            ((long[]) this.data)[this.limit] = value;
            if (this.limit >= this.limit) {
                this.limit++;
            }
        }
    }

    /**
     * Protects the socket only while the service is alive and its request counter still equals the
     * value captured in limit; otherwise it returns false without calling protect. The long handle
     * is narrowed to an int descriptor.
     */
    @Override
    public boolean protect(long j) {
        return !((V2RayVpnService) this.data).destroyed && ((V2RayVpnService) this.data).requestCounter.get() == this.limit && ((V2RayVpnService) this.data).protect((int) j);
    }

    /**
     * The range is validated against bytes written, not capacity. For example, 2..5 returns three
     * bytes, and an empty range returns an empty array without copying. Reading through array()
     * relies on the heap-backed buffer from allocate.
     */
    public byte[] copyRange(int beginIndex, int endIndex) {
        int length = endIndex - beginIndex;

        if (length < 0 || beginIndex < 0 || this.limit < endIndex) {
            throw new IllegalArgumentException(String.format("Bad range: beginIndex=%d, endIndex=%d, length=%d", Integer.valueOf(beginIndex), Integer.valueOf(endIndex), Integer.valueOf(this.limit)));
        }

        byte[] result = new byte[length];
        if (length != 0) {
            System.arraycopy(((ByteBuffer) this.data).array(), beginIndex, result, 0, length);
        }
        return result;
    }

    /**
     * Kind 3 schedules a reconnect task on the manager, passing limit through. Otherwise limit
     * picks an operation name; values 2 to 6 have their own name and any other value gets the
     * product-details name. That name and the package name are sent to the override service.
     */
    public String queryBillingOverride(I1_2 listener) {
        switch (this.kind) {
            case 3:
                BillingManager manager = (BillingManager) this.data;
                int i = this.limit;
                manager.schedule(new ReconnectTask(manager, listener), i);
                return "reconnectIfNeeded";
            default:
                BillingConnection client = (BillingConnection) this.data;
                int responseCode = this.limit;

                try {
                    if (client.billingOverrideService == null) {
                        throw new NullPointerException();
                    }
                    String replacePlaceholder;
                    switch (responseCode) {
                        case 2:
                            replacePlaceholder = "LAUNCH_BILLING_FLOW";
                            break;
                        case 3:
                            replacePlaceholder = "ACKNOWLEDGE_PURCHASE";
                            break;
                        case 4:
                            replacePlaceholder = "CONSUME_ASYNC";
                            break;
                        case 5:
                            replacePlaceholder = "IS_FEATURE_SUPPORTED";
                            break;
                        case 6:
                            replacePlaceholder = "START_CONNECTION";
                            break;
                        default:
                            replacePlaceholder = "QUERY_PRODUCT_DETAILS_ASYNC";
                            break;
                    }

                    com.google.android.gms.internal.play_billing.e_2 serviceBinder = (com.google.android.gms.internal.play_billing.g_2) client.billingOverrideService;
                    String packageName = client.context.getPackageName();
                    OverrideCallback callback = new OverrideCallback(listener);

                    Parcel parcel = serviceBinder.a();
                    parcel.writeString(packageName);
                    parcel.writeString(replacePlaceholder);
                    int flag = com.google.android.gms.internal.play_billing.f_2.a;
                    parcel.writeStrongBinder(callback);

                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is expected; the
                        // finally block recycles the request parcel even if transact throws.
                        serviceBinder.a.transact(1, parcel, (Parcel) null, 1);
                    } finally {
                        parcel.recycle();
                    }

                } catch (Exception exception) {
                    client.logFailure(95, 28, BillingResults.overrideFailure);
                    com.google.android.gms.internal.play_billing.s_2.i("BillingClientTesting", "An error occurred while retrieving billing override.", exception);
                    listener.a(0);
                }
                return "billingOverrideService.getBillingOverride";
        }
    }


    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                // Returns the exact string given to the String constructor, spaces included.
                return (String) this.data;
            default:
                return super.toString();
        }
    }

}
